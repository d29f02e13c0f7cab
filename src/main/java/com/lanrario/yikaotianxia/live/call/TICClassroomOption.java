package com.lanrario.yikaotianxia.live.call;

import com.tencent.teduboard.TEduBoardController;

/**
 * What TICManager.joinClassroom needs: the class (room and group) id and the whiteboard setup.
 */
public class TICClassroomOption {
    public int classId;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitPara;
}
