/*
 * Installs the zip packages bundled under the app's hmm assets folder into the configured HMM
 * model directory and keeps them current. handleHmmModule decides for each zip whether a copy is
 * needed. copyAndUnzip then empties the directory through clearOldHmmFile, copies the zip in and
 * extracts it in place. The MD5 check lets an unchanged, already extracted package stay as it is
 * across runs.
 */
package com.tencent.map.geolocation.routematch;

import android.content.Context;

import c.t.m.location.Logger;
import c.t.m.location.FileUtil;
import c.t.m.location.ZipUtil;

import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

import java.io.File;
import java.io.InputStream;

public class HmmModuleManager {

    private static final String TAG = "HmmModuleManager";

    // hmm 相关
    private static final String COMPILE_LIST = "compilelist.txt";
    private static final String ROUTEMAP_XGB_MODEL = "routemap.xgb.model";
    private static final String YAW_RULES_FOR_HMM_YAW = "yaw_rules_for_hmm_yaw.xml";

    /**
     * Deletes every top-level file and every subdirectory except those whose name contains
     * download or equals model. The zips and their extracted files sit at the top level, so
     * refreshing one package also removes files left there by any other package.
     */
    private void clearOldHmmFile(String hmmModelPath) {
        File file = new File(hmmModelPath);
        if (file.exists()) {
            File[] hmmFiles = file.listFiles();
            if (hmmFiles != null && hmmFiles.length > 0) {
                for (File f : hmmFiles) {
                    if (f.isDirectory()) {
                        String name = f.getName();
                        if (!name.contains("download") && !name.equals("model")) {
                            FileUtil.deleteDir(f.getAbsolutePath());
                        }
                    } else {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * Clearing has to come before the copy; otherwise the freshly copied zip would be deleted
     * before it could be unzipped.
     */
    private void copyAndUnzip(Context context, String hmmModelPath, String fileName) {
        clearOldHmmFile(hmmModelPath);
        String filePath = "hmm" + File.separator + fileName;
        FileUtil.copyAsset(context, filePath, hmmModelPath);
        File file = new File(hmmModelPath, fileName);
        ZipUtil.unzip(file, hmmModelPath);
    }

    /**
     * A zip is copied when it is absent from hmmModelPath or its MD5 differs from the asset's. It
     * is also copied when the MD5 matches but compilelist.txt, routemap.xgb.model or
     * yaw_rules_for_hmm_yaw.xml is missing. For example, a matching zip with only
     * routemap.xgb.model deleted is copied and extracted again.
     */
    public void handleHmmModule(Context context, LocationConfig config) {
        Context mContext = context.getApplicationContext();
        String hmmModelPath = config.getResConfig().getHmmModelPath();
        try {
            String[] list = mContext.getAssets().list("hmm");
            if (list != null && list.length > 0) {
                for (String fileName : list) {
                    if (fileName.endsWith(".zip")) {
                        boolean isNeedCopy = false;
                        if (!FileUtil.isExists(fileName, hmmModelPath)) {
                            // hmmModelPath 目录下没有zip包， 需要拷贝zip包到目录
                            isNeedCopy = true;
                            if (Logger.isDebug()) {
                                Logger.debug(TAG, fileName + " not exists.");
                            }
                        } else {
                            // hmmModelPath 目录下有zip包
                            InputStream inputStream = mContext.getAssets().open("hmm" + File.separator + fileName);
                            File currentFile = new File(hmmModelPath, fileName);
                            String oldFileMD5 = FileUtil.md5(currentFile);
                            String assetFileMD5 = FileUtil.md5(inputStream);
                            if (!oldFileMD5.equals(assetFileMD5)) {
                                //  zip 包 不一致
                                isNeedCopy = true;
                            } else {
                                // zip包MD5一致， 判断 hmmModelPath 目录下是否有三个配置文件 缺一不同，所以需要拷贝
                                if (!FileUtil.isExists(COMPILE_LIST, hmmModelPath) ||
                                                !FileUtil.isExists(ROUTEMAP_XGB_MODEL, hmmModelPath) ||
                                                !FileUtil.isExists(YAW_RULES_FOR_HMM_YAW, hmmModelPath)) {
                                    isNeedCopy = true;
                                }
                            }

                            if (Logger.isDebug()) {
                                if (isNeedCopy) {
                                    Logger.debug(TAG, fileName + " exists&copy.");
                                } else {
                                    Logger.debug(TAG, fileName + " exists&nocopy.");
                                }

                            }
                        }

                        // 拷贝解压
                        if (isNeedCopy) {
                            copyAndUnzip(context, hmmModelPath, fileName);
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception, including one from listing or opening assets, stops the remaining
            // zips from being processed and is only logged.
            Logger.error(TAG, "handleHmmModule: " + e.getMessage());
        }

    }
}
