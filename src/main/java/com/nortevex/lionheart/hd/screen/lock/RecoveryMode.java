/*
 * Stores two typed answers in the app's private shared preferences under the keys QTN1 and QTN2.
 * onCreate loads the layout, binds the views, and wires the back button to close the screen and
 * the done button to save, which reports the outcome with a toast.
 */
package com.nortevex.lionheart.hd.screen.lock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.nortevex.lionheart.hd.screen.lock.constant.Constant;

public class RecoveryMode extends Activity {
    private Button backBtn;
    private Button btnDone;
    private EditText qtn1;
    private EditText qtn2;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which would otherwise throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fm_set_recovery_mode);
        // Whatever later reads these answers must open the same preferences file named by
        // Constant.SHARE_PREFERENCE.
        this.sharedPreferences = getSharedPreferences(Constant.SHARE_PREFERENCE, MODE_PRIVATE);
        this.backBtn = findViewById(R.id.backBtn);
        this.btnDone = findViewById(R.id.btn_Done);
        this.qtn1 = findViewById(R.id.txt_qtn1);
        this.qtn2 = findViewById(R.id.txt_qtn2);
        this.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without saving, so any typed text is discarded.
                RecoveryMode.this.finish();
            }
        });
        this.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecoveryMode.this.setData();
            }
        });
    }

    /**
     * Each commit writes synchronously and returns false on failure; empty fields are saved as
     * empty strings.
     */
    private void setData() {
        // The second answer is only saved if the first one was committed
        if (this.sharedPreferences.edit().putString("QTN1", this.qtn1.getText().toString()).commit()
                && this.sharedPreferences.edit().putString("QTN2", this.qtn2.getText().toString()).commit()) {
            Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_LONG).show();
        } else {
            // Reached when either commit fails, so QTN1 may already be stored.
            Toast.makeText(getApplicationContext(), "ISSue", Toast.LENGTH_LONG).show();
        }
    }
}
