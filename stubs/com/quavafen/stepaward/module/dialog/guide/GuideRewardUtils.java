// Stand-in for the app's new-user guide module, which is not part of this code base: the guide is
// not finished until set, and a return to the app changes nothing.
package com.quavafen.stepaward.module.dialog.guide;

public final class GuideRewardUtils {
    private static boolean finishGuide;

    public static boolean isFinishGuide() {
        return finishGuide;
    }

    public static void setFinishGuide(boolean finished) {
        finishGuide = finished;
    }

    public static void backToApp() {
    }
}
