// Stand-in for App Inventor's component runtime (HandlesEventDispatching): what a screen's events are handed to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
