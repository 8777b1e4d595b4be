package com.iflytek.platform;

/**
 * 平台管理回调接口。
 */
public interface PlatformCallBackListener {
    /**
     * 上传自定义数据.
     *
     * @param type 命令类型
     * @param args 参数内容
     * @return 执行结果 [0 成功 1 失败]
     */
    int uploadCustomData(int type, String[] args);

    /**
     * 接收手机电话状态变化
     *
     * @param state 手机状态：1、响铃
     * @return 执行结果
     */
    int phoneCallStateChange(String state);

    /**
     * 接收系统状态发生变化
     *
     * @param state 状态值
     * @return 执行结果
     */
    int systemStateChange(int state);

    /**
     * 音频焦点变化通知
     *
     * @param focusChange 焦点变化：YZS_AUDIOFOCUS_GAIN、YZS_AUDIOFOCUS_LOSS、YZS_AUDIOFOCUS_LOSS_TRANSIENT、YZS_AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
     */
    void audioFocusChange(int focusChange);

    /**
     * 手动交互开始
     *
     * @param grammar        AIUI语法文件
     * @param promptBeep     提示音
     * @param isShowFeedback 是否显示反馈
     * @return 执行结果[0 成功 其他 错误码]
     */
    int startManualInteract(String grammar, String promptBeep, boolean isShowFeedback);

    /**
     * 取消手动交互，立即退出交互。
     */
    void closeManualInteract();

    /**
     * 互联场景停留在不同的页面时，message指令有些不需要及时送出，需要缓存，等切换到remote时再发送；个别指令需要及时喊醒。
     */
    void pushMessage(String message);

    /**
     * 查询是否有该歌单
     */
    void onSearchPlayListResult(int token, String result);
}
