package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner, an ad service: it never touches the network. Once loaded
 * it shows a plain grey banner, and it keeps its state (loaded, paused, resumed, destroyed).
 */
public class AdView extends View {
    private String state = "new";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and loads at once; the real banner loads asynchronously over the
     * network.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        state = "loaded";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }

    public String getState() {
        return state;
    }
}
