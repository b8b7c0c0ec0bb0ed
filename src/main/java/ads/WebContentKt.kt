/*
 * Wraps an HTML fragment in one of five full page templates chosen by position, and sets up a
 * WebView to show such pages. Four templates center the fragment in full-width nested divs and
 * differ only in how they size an iframe inside it. The third instead loads an external widget
 * script and stylesheet and puts the fragment straight into the body. Once configured, the WebView
 * runs JavaScript, fits wide pages to its width and hands every link it would follow to
 * BrowserWebViewClient.
 */
package ads

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * A null html inside a template becomes the literal text null, because Kotlin string templates
 * print null that way; only an unlisted position returns null itself.
 */
fun buildPageHtml(position: Int, html: String?) : String? {
    return when(position) {
        // Sets the iframe height to 380/660 of the viewport width with a minimum of 381/660. On a
        // 360 px wide viewport that is about 208 px, since the larger minimum wins.
        1 -> {
            """<head><meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no"
></head><style>
.tocenter{}

.pup
   {
	position:relative;
    display:inline-block;
    margin:0 auto;
    width:100%;
   }

.pup > iframe{
    width:100%;
    max-width:100%;
    min-height:calc(381/660 * 100vw);
    height:calc(380/660 * 100vw);
}

body{
    margin:0;
}

.mycenter{
    margin:0 auto;
    display:flex;
    justify-content:center;
    width:100%;
    position:relative;
}

.mywidth{
    width:100%;
    position:relative;
    margin:0 auto;
}

.mywidth-full{
    width:100%;
    position:relative;
    margin:0 auto;
}

</style>
<body>
<center class="tocenter">
    <div class="mycenter">
        <div class="mywidth">
           <div class="pup">
               $html           </div>
        </div>
    </div>
</center>
</body>"""
        }
        // Sets no iframe height, so the iframe keeps its own size, and hides any overflow.
        2 -> {
            """<head><meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no"
></head><style>
.tocenter{}

.pup
   {
	position:relative;
    display:inline-block;
    margin:0 auto;
    width:100%;
   }

.pup > iframe{
    width:100%;
    max-width:100%;
    overflow: hidden;
}

body{
    margin:0;
}

.mycenter{
    margin:0 auto;
    display:flex;
    justify-content:center;
    width:100%;
    position:relative;
}

.mywidth{
    width:100%;
    position:relative;
    margin:0 auto;
}

.mywidth-full{
    width:100%;
    position:relative;
    margin:0 auto;
}

</style>
<body>
<center class="tocenter">
    <div class="mycenter">
        <div class="mywidth">
           <div class="pup">
               $html           </div>
        </div>
    </div>
</center>
</body>"""
        }
        // Declares opta_settings in the head so the deferred widget script, which runs after
        // parsing, finds the Greek language and Athens time zone already set.
        3 -> {
            """<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <meta name="referrer" content="origin">
    <title>Document</title>
    <script defer src="https://secure.widget.cloud.opta.net/v3/v3.opta-widgets.js"></script>
    <link rel="stylesheet" href="https://secure.widget.cloud.opta.net/v3/css/v3.all.opta-widgets.css">
    <script>
    var opta_settings = {
        subscription_id: 'YOUR_OPTA_SUBSCRIPTION_ID',
        language: 'el_GR',
        timezone: 'Europe/Athens'
    }
    </script>
</head>
<body>
${html}</body>"""
        }
        // Keeps only the minimum height, so the iframe is at least 381/660 of the viewport width
        // but may grow taller; the wrapper div also carries the id er.
        4 -> {
            """<head>
                <meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no">
        </head>
        <style>
                            .tocenter{}
                            .pup
                               {
                            position:relative;
                                display:inline-block;
                                margin:0 auto;
                                width:100%;
                               }
                            .pup > iframe{
                                width:100%;
                                max-width:100%;
                                min-height:calc(381/660 * 100vw);
                            }
                            body{
                                margin:0;
                            }
                            .mycenter{
                                margin:0 auto;
                                display:flex;
                                justify-content:center;
                                width:100%;
                                position:relative;
                            }
                            .mywidth{
                                width:100%;
                                position:relative;
                                margin:0 auto;
                            }
                            .mywidth-full{
                                width:100%;
                                position:relative;
                                margin:0 auto;
                            }
                            </style>
                            <body>
                            <center class="tocenter">
                                <div class="mycenter">
                                    <div class="mywidth">
                                       <div id="er" class="pup">
                                           $html
                                       </div>
                                    </div>
                                </div>
                            </center>
                            </body>"""
        }
        // Fixes the iframe height at 40 percent of the viewport width, for example 144 px on a 360
        // px viewport.
        5 -> {
            """<head><meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no"
></head><style>
.tocenter{}

.pup
   {
	position:relative;
    display:inline-block;
    margin:0 auto;
    width:100%;
   }

.pup > iframe{
    width:100%;
    max-width:100%;
    min-height:calc(4/10 * 100vw);
    height:calc(4/10 * 100vw);
}

body{
    margin:0;
}

.mycenter{
    margin:0 auto;
    display:flex;
    justify-content:center;
    width:100%;
    position:relative;
}

.mywidth{
    width:100%;
    position:relative;
    margin:0 auto;
}

.mywidth-full{
    width:100%;
    position:relative;
    margin:0 auto;
}

</style>
<body>
<center class="tocenter">
    <div class="mycenter">
        <div class="mywidth">
           <div class="pup">
               $html           </div>
        </div>
    </div>
</center>
</body>"""
        }
        else -> {
            // Any other position, including zero or negative, returns the fragment untouched, with
            // no viewport meta or styles.
            html
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureWebView() {
    setInitialScale(1)
    webChromeClient = WebChromeClient()
    settings.allowFileAccess = true
    // Every navigation the page starts is sent to a new BrowserActivity instead of loading here.
    webViewClient = BrowserWebViewClient(this)
    // JavaScript has to be on for the widget script in the third template and for scripted iframe
    // content.
    settings.javaScriptEnabled = true
    settings.loadWithOverviewMode = true
    // With a wide viewport the page's viewport meta width is honored, and overview mode zooms out
    // so the full layout width fits the screen.
    settings.useWideViewPort = true
}
