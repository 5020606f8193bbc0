package com.beldazo.whatsapp.scheduler;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Re-injects scripts whenever a page title arrives, which can come before onPageFinished. The
 * follow check can therefore run as soon as the page shows the followed state.
 */
class likeActivity$WebChromeClient extends WebChromeClient {
    final likeActivity activity;

    public likeActivity$WebChromeClient(likeActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // getUrl() can be null before anything has loaded, in which case this line throws.
        if(view.getUrl().contains("https://twitter.com/intent/follow")) // twitter
        {
            // Identical to followCheckScript. Keep both copies in step.
            activity.injectScript("\tvar aElems =document.getElementsByClassName('follow');\n\tif(aElems[0].className.indexOf(\"disabled\") > -1)\n\t{\n\t\tdocument.location = \"http://followed1\";\n\t}");
        }
        else if(view.getUrl().contains("facebook.com"))
        {
            // Identical to styleScript. Keep both copies in step.
            activity.injectScript("var style = document.createElement('style');\nstyle.type = 'text/css';\nvar code = \".pluginButton.pluginButtonInline.pluginConnectButtonDisconnected {\\n\" +\n\t\t\t\"    height: 200px !important;\\n\" +\n\t\t\t\"    width: 200px !important;\\n\" +\n\t\t\t\"    line-height: 200px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\".pluginButtonImage button {\\n\" +\n\t\t\t\"    line-height: 20px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"._li {\\n\" +\n\t\t\t\"    margin-top: 10% !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"td._51m-.pls._51mw {\\n\" +\n\t\t\t\"    width: auto !important;\\n\" +\n\t\t\t\"    display: none !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"table.uiGrid._51mz.pluginConnectButtonLayoutRoot {\\n\" +\n\t\t\t\"    width: 100% !important;\\n\" +\n\t\t\t\"}\";\n\nif (style.styleSheet)\n{\n\t// IE\n\tstyle.styleSheet.cssText = code;\n} else\n{\n\t// Other browsers\n\tstyle.innerHTML = code;\n}\n\ndocument.getElementsByTagName(\"head\")[0].appendChild( style );");
        }
    }
}
