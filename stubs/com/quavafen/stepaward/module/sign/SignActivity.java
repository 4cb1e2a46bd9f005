// Stand-in for the app's sign-in screen, which is not part of this code base: a plain activity.
package com.quavafen.stepaward.module.sign;

import android.app.Activity;

public class SignActivity extends Activity {
}
