// Stand-in for the game that a purchase unlocks, from outside this code base.
package com.baldissanta.grannysanta20;

import android.app.Activity;

public class SpongeGranny extends Activity {
}
