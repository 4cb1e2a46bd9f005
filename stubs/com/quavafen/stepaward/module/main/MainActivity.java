// Stand-in for the app's main screen, which is not part of this code base: a plain launcher
// activity.
package com.quavafen.stepaward.module.main;

import android.app.Activity;

public class MainActivity extends Activity {
}
