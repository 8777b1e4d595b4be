package com.iflytek.platform.aidl;

import com.iflytek.platform.aidl.PlatformCallback;

/**
 * 语音平台调用车机的接口,由 PlatformService 实现
 */
interface PlatformAidlService {
    String onNLPResult(String nlpResultsStr);
    int onGetState(int eventType);
    int onRequestAudioFocus(int mode, int type);
    void onAbandonAudioFocus();
    void setPlatformCallback(PlatformCallback platformClient);
    String onGetLocation();
    String onDoAction(String doAction);
    int changePhoneState(int eventType);
    String onGetCarNumbersInfo();
    boolean searchPlayList(String result);
    String onGetContacts(String jsonData);
    int onGetVrViewType();
    void onManualInteractResult(String type, String result, String text);
}
