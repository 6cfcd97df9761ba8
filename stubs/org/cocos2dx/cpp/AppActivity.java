package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Stand-in of the cocos2d-x engine's game activity, which the splash opens; the engine is not rebuilt here.
 */
public class AppActivity extends Activity {
}
