package com.lanrario.yikaotianxia.aaversion.newlive;

import com.lanrario.yikaotianxia.live.NewLivingPlayActivity;

/**
 * The live room screen started from the study lists; it is NewLivingPlayActivity, which reads the
 * roomName, roomId and details extras.
 */
public class NewLivePlayingActivity extends NewLivingPlayActivity {
}
