// Stand-in for Facebook Audience Network (an ad service, not rebuilt here): the view of an ad's media.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
