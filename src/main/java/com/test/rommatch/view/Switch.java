/*
 * A subclass of the platform Switch that tints thumb and track from two colours each, built into
 * two-entry state lists.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

/**
 * A switch whose thumb and track take one colour when checked and another when not.
 */
public class Switch extends android.widget.Switch {

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int checkedThumb, int checkedTrack, int uncheckedThumb, int uncheckedTrack) {
        setThumbTintList(stateColors(checkedThumb, uncheckedThumb));
        setTrackTintList(stateColors(checkedTrack, uncheckedTrack));
    }

    private static ColorStateList stateColors(int checked, int unchecked) {
        // A state list picks its first matching entry, and the empty set matches every state, so
        // the checked entry must come first or the checked colours would never show.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, unchecked});
    }
}
