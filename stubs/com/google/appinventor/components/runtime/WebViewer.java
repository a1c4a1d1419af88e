// Stand-in for App Inventor's component runtime (WebViewer): a WebView on its screen.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends WebView implements Component {
   private String homeUrl;

   public WebViewer(Form form) {
      super(form);
      form.layout.addView(this);
   }

   public void HomeUrl(String url) {
      this.homeUrl = url;
      this.loadUrl(url);
   }

   public void GoToUrl(String url) {
      this.loadUrl(url);
   }
}
