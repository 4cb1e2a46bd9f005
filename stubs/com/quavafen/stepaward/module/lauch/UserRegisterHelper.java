// Stand-in for the app's registration module, which is not part of this code base: not the
// registration day until set.
package com.quavafen.stepaward.module.lauch;

public final class UserRegisterHelper {
    public static final UserRegisterHelper INSTANCE = new UserRegisterHelper();
    private boolean registerDay;

    public boolean isRegisterDay() {
        return registerDay;
    }

    public void setRegisterDay(boolean registerDay) {
        this.registerDay = registerDay;
    }
}
