// Stand-in for the app's sign-in dialog screen, which is not part of this code base: a plain
// activity.
package com.quavafen.stepaward.module.dialog.sign;

import android.app.Activity;

public class SignInDialogActivity extends Activity {
}
