package com.iflytek.platform;

/**
 * Each String parameter carries JSON text in the shape shown in its method's doc. Int codes such
 * as the 1007–2001 operations arrive as plain ints, so an implementation can receive values
 * outside the listed set.
 */
public interface PlatformCallBackListener {
    /**
     * 上传自定义数据
     * 	@param type 数据id
     * 	@param _data 自定义数据
     */
    int uploadCustomData(int type, String[] _data);
    /**
     * 电话状态通知
     * 	@param params 电话状态
     * 	<pre>{		{
     * 		"ret":0 0—响铃 1—通话中 2—拨打 3—挂断 4—拒接 5—未接通 6—暂停 7—恢复
     * 	}				}</pre>
     */
    int phoneCallStateChange(String params);

    /**
     * 车机状态通知
     * 	@param operation 车机通知类型<br>
     * 	1007      List文本恢复动画显示<br>
     *  1008      List文本恢复动画暂停 <br>
     *  1009      List文本播放下一个dataItem动画 <br>
     *  1010      List文本收到召回，维持原动画不变<br>
     *  2001      更新引导数据
     */
    int systemStateChange(int operation);

    /**
     * 搜索歌单结果通知
     * 	@param errcode 结果码 0-成功 1-失败
     * 	@param exVal 附加数据
     * {
	 *    "ret":0,
	 *    "addFrom": 点歌间 1001车机,1002中控点歌,1003方控点歌,1004车机点歌小车型,1007方控语音小车型
	 *	  ”deviceType“:"",1车,2phone,3cpad
	 *	  "query":""
	 *	  “sceneText”："" 推荐话术
	 *}
     */
    void onSearchPlayListResult(int errcode, String exVal);

    /**
     * 实时通信透传
     * @param message 字符串的json对象进行传输 {"currScene":"yes","cmd":"dome"}
     * 移动端与车机 实时通信 收到的json数据
     */
    void pushMessage(String message);

    /**
     * 音频焦点管理回调
     * @param focusChange 1焦点申请成功,音频混合播放,0焦点丢失,混音播放结束
     */
    void audioFocusChange(int focusChange);

}
