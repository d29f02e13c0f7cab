/*
 * Shows the study card screen by inflating its layout, with no bound views and no loaded data.
 */
package com.lanrario.yikaotianxia.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrario.yikaotianxia.R;

public class MineStudyCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_study_card);
    }
}
