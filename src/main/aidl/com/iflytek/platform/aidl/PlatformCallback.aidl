package com.iflytek.platform.aidl;

/**
 * 语音平台的回调接口,车机通过 PlatformService.platformCallback 调用
 */
interface PlatformCallback {
    int uploadCustomData(int type, in String[] args);
    int phoneCallStateChange(String state);
    int systemStateChange(int state);
    void audioFocusChange(int focusChange);
    int startManualInteract(String grammar, String promptBeep, boolean isShowFeedback);
    void closeManualInteract();
    void pushMessage(String message);
    void onSearchPlayListResult(int token, String result);
}
