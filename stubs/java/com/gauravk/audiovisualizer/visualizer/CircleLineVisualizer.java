/*
 * Stand-in for the audio visualiser library's CircleLineVisualizer (not served by the registries
 * here). A visualiser is a renderer, so this is only a plain view that layouts can inflate.
 */
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleLineVisualizer extends View {
    public CircleLineVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
