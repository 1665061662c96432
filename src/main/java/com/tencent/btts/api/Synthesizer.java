/*
 * Wraps a native text-to-speech engine as a process-wide singleton and returns integer status
 * codes. Most calls run the same guards: -1 when SynthesizerNative.a() is false, -2 before a
 * successful initialize, -3 for bad arguments; otherwise they forward to the native object. The
 * engine is initialized once under a class-level lock, and destroy must return 0 before another
 * initialize calls native again. The observer callbacks received here are relayed to every
 * registered observer, and finished audio chunks can optionally be written to files per message
 * id.
 */
package com.tencent.btts.api;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.ai.tvs.util.LogUtil;
import com.tencent.ai.tvs.vdpsvoiceinput.util.SaveVoiceUtil;
import com.tencent.btts.jni.SynthesizerCallback;
import com.tencent.btts.jni.SynthesizerNative;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import shared.common.app.util.StringUtil;

public class Synthesizer implements SynthesizerObserver {
  private static final String TAG = "Synthesizer";

  /**
   * Set only from the result of a native initialize (true on 0) and cleared only when native
   * destroy returns 0.
   */
  private boolean mInited = false;
  /**
   * Toggled by setParams key 0; true only when the value is exactly 1.
   */
  private boolean mSaveRetPcmData = false;
  /**
   * Holds the open save stream for each message id between its begin chunk and its end chunk;
   * access goes through this map's monitor.
   */
  private final HashMap<String, SaveVoiceUtil.CustomFileOutputStream> mSaveList = new HashMap<>();

  private final SynthesizerNative mNative = new SynthesizerNative();
  /**
   * Wraps this instance and is passed to the native initialize calls.
   */
  private final SynthesizerCallback mCallback = new SynthesizerCallback(this);

  /**
   * Copy-on-write lets the callback loops iterate while observers are added or removed on other
   * threads without a ConcurrentModificationException.
   */
  private final CopyOnWriteArrayList<SynthesizerObserver> mObservers = new CopyOnWriteArrayList<>();

  /**
   * Does nothing when check is false, and any failure to create the directory is swallowed.
   */
  private void checkoutDebugDirExist(boolean check) {
    if (check) {
      try {
        File file = new File("/sdcard/larklite/");
        if (!file.exists()) {
          file.mkdirs();
        }
      } catch (Throwable ignored) {
      }
    }
  }

  /**
   * The holder class creates the instance when it is first loaded, so no locking is needed here.
   */
  public static Synthesizer getInstance() {
    return InstanceHolder.instance;
  }

  /**
   * Five literal names map to fixed ids, and everything else goes through speaker2id. For example,
   * "0x00003" gives 3 and "0x10" gives 16, while "voiceA" or null gives -1, which makes synthesize
   * use the by-name path.
   */
  private int getSpeaker(String speaker) {
    if (speaker == null) {
      return speaker2id(speaker);
    }
    switch (speaker) {
      case "0x00000":
        return 0;
      case "0x00001":
        return 1;
      case "0x00002":
        return 2;
      case "0x00003":
        return 3;
      case "0x00009":
        return 9;
      default:
        return speaker2id(speaker);
    }
  }

  /**
   * A begin chunk opens a new stream and replaces any stream stored for that id. Later chunks
   * reuse the stored stream, and the end chunk removes it from the map.
   */
  private void onSaveTTSData(byte[] data, boolean isBegin, boolean isEnd, String msgId) {
    // pcm数据保存
    if (mSaveRetPcmData) {
      SaveVoiceUtil.CustomFileOutputStream fos;
      synchronized (mSaveList) {
        if (isBegin) {
          fos = SaveVoiceUtil.initSaveVoiceExtra("tts", msgId + "_tts");
          mSaveList.put(msgId, fos);
        } else {
          fos = mSaveList.get(msgId);
        }
        if (isEnd) {
          mSaveList.remove(msgId);
        }
      }
      // The write runs outside the lock, and isEnd tells the util that this is the final chunk for
      // the stream.
      SaveVoiceUtil.writeRecordDataExtra(fos, data, isEnd);
    }
  }

  /**
   * Returns -1 when a() is false, -3 for levels outside 1..7, and otherwise the native result. The
   * debug directory is created only when the call succeeds and the level is not 1.
   */
  private int setLogLevel(int level) {
    if (!SynthesizerNative.a()) {
      return -1;
    } if (level >= 1 && level <= 7) {
      int ret = mNative.setDebugLevel(level);
      checkoutDebugDirExist(ret == 0 && level != 1);
      return ret;
    } else {
      return -3;
    }
  }

  /**
   * Parses the text after "0x" as hexadecimal. "0x" alone, non-hex digits, or values above int
   * range such as "0x80000000" throw, are caught, and return -1.
   */
  private int speaker2id(String speaker) {
    if (null == speaker) {
      return -1;
    }
    try {
      if (speaker.startsWith("0x") && speaker.length() > 2) {
        String hex = speaker.substring(2);
        int id = Integer.parseInt(hex, 16);
        LogUtil.d(TAG, "speaker2id, convert " + speaker + " to " + id);
        return id;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return -1;
  }

  private Synthesizer() {}

  /**
   * A directory must be non-empty and pass StringUtil.isValidPath before the native call is made.
   */
  public int appendSpeakers(String sSpeakersDir) {
    LogUtil.i(TAG, "appendSpeakers, version:34210417, versionName:3.4.210417.203");
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "appendSpeakers, not find lib err!");
      return -1;
    } else if (!mInited) {
      LogUtil.e(TAG, "appendSpeakers, not init err!");
      return -2;
    } else if (TextUtils.isEmpty(sSpeakersDir) || !StringUtil.isValidPath(sSpeakersDir)) {
      LogUtil.e(TAG, "appendSpeakers, path exception, path:" + sSpeakersDir);
      return -3;
    } else {
      return mNative.appendSpeakers(sSpeakersDir);
    }
  }

  /**
   * Rejects a null or empty array with -3. The individual entries are not checked here.
   */
  public int appendSpeakers(String[] sSpeakerFiles) {
    LogUtil.i(TAG, "appendSpeakers for files, version:34210417, versionName:3.4.210417.203");
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "appendSpeakers, not find lib err!");
      return -1;
    } else if (!mInited) {
      LogUtil.e(TAG, "appendSpeakers, not init err!");
      return -2;
    } else if (sSpeakerFiles == null || sSpeakerFiles.length == 0) {
      LogUtil.e(TAG, "appendSpeakers, files exception!!!");
      return -3;
    } else {
      return mNative.appendSpeakersForFiles(sSpeakerFiles);
    }
  }

  /**
   * Returns the native cancel result for that message id after the usual -1/-2/-3 guards.
   */
  public int cancel(String msgId) {
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "initialize, not find lib err!");
      return -1;
    } else if (!mInited) {
      LogUtil.e(TAG, "initialize, not init err!");
      return -2;
    } else if (TextUtils.isEmpty(msgId)) {
      LogUtil.e(TAG, "initialize, sMsgId is null err!");
      return -3;
    } else {
      int ret = mNative.cancel(msgId);
      LogUtil.e(TAG, "java request cancel, sMsgId:" + msgId + ", ret:" + ret);
      return ret;
    }
  }

  /**
   * Returns 0 when already uninitialized. If native destroy returns nonzero, mInited stays true,
   * so the engine still counts as live and destroy can be called again.
   */
  public int destroy() {
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "initialize, not find lib err!");
      return -1;
    } else if (!mInited) {
      LogUtil.e(TAG, "initialize, not init err!");
      return 0;
    } else {
      int ret = mNative.destroy();
      mInited = (ret != 0);
      LogUtil.d(TAG, "setParams, ret:" + ret);
      return ret;
    }
  }

  /**
   * Returns null, not an error code, when the guards fail.
   */
  public String[] getAvailableSpeaker() {
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "getAvailableSpeaker, not find lib err!");
      return null;
    } else if (!mInited) {
      LogUtil.e(TAG, "getAvailableSpeaker, not init err!");
      return null;
    } else {
      return mNative.getAvailableSpeaker();
    }
  }

  // 获取Base版本
  public String getBaseVersion() {
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "unloadSpeaker, not find lib err!");
      return null;
    } else if (!mInited) {
      LogUtil.e(TAG, "unloadSpeaker, not init err!");
      return null;
    } else {
      return mNative.getBaseVersion();
    }
  }

  /**
   * The speaker name is passed to native unchecked.
   */
  public String getSpeakerVersion(String sSpeakerName) {
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "unloadSpeaker, not find lib err!");
      return null;
    } else if (!mInited) {
      LogUtil.e(TAG, "unloadSpeaker, not init err!");
      return null;
    } else {
      return mNative.getSpeakerVersion(sSpeakerName);
    }
  }

  /**
   * Has no guards and always calls into the native object.
   */
  public String getVersion() {
    return "sdk_3.4.210417.203--lib_" + mNative.getVersion();
  }

  /**
   * The path is validated before the initialized state is checked. If another thread or an earlier
   * call already initialized, ret stays 0 and native is not called. The second mInited check
   * inside the lock stops two racing callers from both initializing.
   */
  public int initialize(String pathDir) {
    LogUtil.i(TAG, "initialize for path, version:sdk_34210417, versionName:3.4.210417.203--lib_"
        + mNative.getVersion());
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "initialize, not find lib err!");
      return -1;
    } else if (TextUtils.isEmpty(pathDir) || !StringUtil.isValidPath(pathDir)) {
      LogUtil.e(TAG, "initialize, path exception, path:" + pathDir);
      return -3;
    } else {
      int ret = 0;
      if (!mInited) {
        synchronized (Synthesizer.class) {
          if (!mInited) {
            LogUtil.i(TAG, "initialize for path");
            ret = mNative.initialize(pathDir, mCallback);
            mInited = (ret == 0);
          }
        }
      }
      LogUtil.i(TAG, "initialize for path:" + pathDir + ", ret:" + ret);
      return ret;
    }
  }

  /**
   * Same double-checked flow as the path variant, but rejects only a null or empty array.
   */
  public int initialize(String[] sModels) {
    LogUtil.i(TAG, "initialize for files, version:sdk_34210417, versionName:3.4.210417.203--lib_"
        + mNative.getVersion());
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "initialize, not find lib err!");
      return -1;
    } else if (sModels == null || sModels.length == 0) {
      LogUtil.e(TAG, "initialize, files exception!!!!");
      return -3;
    } else {
      int ret = 0;
      if (!mInited) {
        synchronized (Synthesizer.class) {
          if (!mInited) {
            LogUtil.i(TAG, "initialize for files");
            ret = mNative.initializeForFiles(sModels, mCallback);
            mInited = (ret == 0);
          }
        }
      }
      LogUtil.i(TAG, "initialize for files, ret:" + ret);
      return ret;
    }
  }

  /**
   * Calls native directly without the a() or initialized checks.
   */
  public boolean isSupportModel(String model) {
    return mNative.isSupportResource(model);
  }

  @Override
  public void onDataRet(byte[] data, boolean isBegin, boolean isEnd, String msgId) {
    LogUtil.d(TAG, "onDataRet start, bufferSize:"+ (data == null ? 0 : data.length) + ", bBegin:" + isBegin
        + ", bEnd:" + isEnd + ", sMsgId:" + msgId);
    for (SynthesizerObserver observer : mObservers) {
      if (observer != null) {
        observer.onDataRet(data, isBegin, isEnd, msgId);
      }
    }

    LogUtil.d(TAG, "onDataRet end");

    // pcm数据保存
    onSaveTTSData(data, isBegin, isEnd, msgId);
  }

  @Override
  public void onErrorRet(int retCode, String retMsg, String msgId) {
    LogUtil.d(TAG, "onErrorRet, iRetCode:" + retCode + ", sRetMsg:" + retMsg + ", sMsgId:" + msgId);
    for (SynthesizerObserver observer : mObservers) {
      if (observer != null) {
        observer.onErrorRet(retCode, retMsg, msgId);
      }
    }
  }

  @Override
  public void onInfomationRet(int retCode, String retMsg, String msgId) {
    LogUtil.d(TAG, "onInfomationRet, iRetCode:" + retCode + ", sRetMsg:" + retMsg + ", sMsgId:" + msgId);
    for (SynthesizerObserver observer : mObservers) {
      if (observer != null) {
        observer.onInfomationRet(retCode, retMsg, msgId);
      }
    }
  }

  /**
   * Any Throwable thrown by an observer is caught and logged here, so it does not escape this
   * method.
   */
  @Override
  public void onLogCallback(int level, String message) {
    try {
      for (SynthesizerObserver observer : mObservers) {
        if (observer != null) {
          observer.onLogCallback(level, message);
        }
      }
    } catch (Throwable e) {
      Log.e(TAG, "Log call error:", e);
    }
  }

  /**
   * Null and already registered observers are ignored. Because contains and add are two separate
   * calls, two threads racing could still add the same observer twice.
   */
  public void registerObserver(SynthesizerObserver synthesizerObserver) {
    if (synthesizerObserver != null && !mObservers.contains(synthesizerObserver)) {
      mObservers.add(synthesizerObserver);
    }
  }

  /**
   * Forwards straight to native without the guards.
   */
  public boolean setCpuPowersave(int level) {
    return mNative.setCpuPowersave(level);
  }

  /**
   * Key 0 switches PCM saving and always returns 0. Key 1 sets the log level: value 1 disables
   * LogUtil debugging, and values 2..7 enable it. Any other key returns -3.
   */
  public int setParams(int key, int value) {
    if (key == 0) {
      mSaveRetPcmData = (value == 1);
      return 0;
    } else if (key == 1) {
      LogUtil.setDebuggable(value != 1);
      return setLogLevel(value);
    } else {
      LogUtil.e(TAG, "initialize, key not found err, key:" + key + ", value:" + value);
      return -3;
    }
  }

  public int synthesize(String text, int iPrimaryLanguage, String sSpeaker, int iSpeed,
      int iVolume, final String sMsgId) {
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "initialize, not find lib err!");
      return -1;
    } else if (!mInited) {
      LogUtil.e(TAG, "initialize, not init err!");
      return -2;
    } else if (TextUtils.isEmpty(text)) {
      LogUtil.e(TAG, "initialize, sText is null err!");
      return -3;
    } else {
      // An id of -1 means the speaker was not a parsable hex id. The raw name is then sent to
      // synthesizeByName; otherwise the numeric id goes to synthesize.
      int id = getSpeaker(sSpeaker);
      if (id == -1) {
        int ret = mNative.synthesizeByName(text, iPrimaryLanguage, sSpeaker, iSpeed, iVolume, sMsgId);
        LogUtil.d(TAG, "synthesize, sText:"+ text + ", iPrimaryLanguage:" + iPrimaryLanguage + ", sSpeaker:" + sSpeaker
            + ", iSpeed:" + iSpeed + ", sMsgId:" + sMsgId + ", ret:" + ret);
        return ret;

      } else {
        int ret = mNative.synthesize(text, iPrimaryLanguage, id, iSpeed, iVolume, sMsgId);
        LogUtil.d(TAG, "synthesize, sText:"+ text + ", iPrimaryLanguage:" + iPrimaryLanguage + ", sSpeaker:" + id
            + ", iSpeed:" + iSpeed + ", sMsgId:" + sMsgId + ", ret:" + ret);
        return ret;
      }
    }
  }

  /**
   * Removing an observer that was never registered does nothing.
   */
  public void unRegisterObserver(SynthesizerObserver synthesizerObserver) {
    mObservers.remove(synthesizerObserver);
  }

  /**
   * Returns the native unload result for the named speaker after the -1/-2 guards. The name itself
   * is not checked.
   */
  public int unloadSpeaker(String sSpeakerName) {
    if (!SynthesizerNative.a()) {
      LogUtil.e(TAG, "unloadSpeaker, not find lib err!");
      return -1;
    } else if (!mInited) {
      LogUtil.e(TAG, "unloadSpeaker, not init err!");
      return -2;
    } else {
      return mNative.unloadSpeaker(sSpeakerName);
    }
  }

  /**
   * Public and non-final, so the instance field is reachable and assignable from outside this
   * class.
   */
  public static class InstanceHolder {
    public static Synthesizer instance = new Synthesizer();
  }
}
