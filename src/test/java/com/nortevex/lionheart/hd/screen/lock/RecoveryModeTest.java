/*
 * Robolectric tests for the RecoveryMode activity. They check that the package's launch intent
 * resolves to RecoveryMode and that its back button, Done button and two answer fields exist.
 * Tapping Done must store both typed answers under QTN1 and QTN2 and show a "Saved" toast, while
 * the back button must finish the activity without writing either key. Each test drives the
 * activity through its views and then reads the stored values through preferences().
 */
package com.nortevex.lionheart.hd.screen.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.nortevex.lionheart.hd.screen.lock.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecoveryModeTest {

    /**
     * Opens the file name from Constant in private mode, so the assertions read the same
     * preferences the activity is expected to write.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(Constant.SHARE_PREFERENCE, Context.MODE_PRIVATE);
    }

    @Test
    public void launcherOpensTheRecoveryScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // A null launch intent here would mean the package declares no launcher entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(RecoveryMode.class.getName(), launch.getComponent().getClassName());

        // setup() runs the create, start and resume steps, so the layout is inflated before
        // findViewById is called.
        RecoveryMode activity = Robolectric.buildActivity(RecoveryMode.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.backBtn));
        assertNotNull(activity.findViewById(R.id.btn_Done));
        assertNotNull(activity.findViewById(R.id.txt_qtn1));
        assertNotNull(activity.findViewById(R.id.txt_qtn2));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void doneSavesBothAnswers() {
        RecoveryMode activity = Robolectric.setupActivity(RecoveryMode.class);
        ((EditText) activity.findViewById(R.id.txt_qtn1)).setText("Rex");
        ((EditText) activity.findViewById(R.id.txt_qtn2)).setText("Lisbon");

        activity.findViewById(R.id.btn_Done).performClick();

        assertEquals("Rex", preferences().getString("QTN1", null));
        assertEquals("Lisbon", preferences().getString("QTN2", null));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesWithoutSaving() {
        RecoveryMode activity = Robolectric.setupActivity(RecoveryMode.class);
        ((EditText) activity.findViewById(R.id.txt_qtn1)).setText("Rex");

        activity.findViewById(R.id.backBtn).performClick();

        assertTrue(activity.isFinishing());
        // Only the first field was filled in, yet neither key may exist afterwards, which shows
        // that back does not save any answer.
        assertFalse(preferences().contains("QTN1"));
        assertFalse(preferences().contains("QTN2"));
    }
}
