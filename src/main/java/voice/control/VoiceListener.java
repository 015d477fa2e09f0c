/*
 * Declares two no-argument, no-result callbacks that an implementer supplies to begin and end
 * recording.
 */
package voice.control;

/**
 * 语音开始与停止的监听接口
 */
public interface VoiceListener {

    public void startRecording();

    public void stopRecording();
}
