/*
 * Singleton front end to the native cartoon library. loadModels copies five model files from
 * assets into the cache directory and passes their paths to the native initializer, and the
 * conversion methods run after that. convert2D and convertToCartoonByRealistic work on the shared
 * thread pool and post their result code and 512x512 output to the main thread, while
 * replaceBackground runs on the caller's thread. release frees native memory and clears the init
 * flag so the next loadModels call initializes again.
 */
package com.brivania.cartoonportrait.handler;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.AppLog;

public class ImageHandler extends AbstractImageHandler{
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ImageHandler imageHandler;
    /**
     * Set only after the native initializer runs; a failed copy leaves it false so a later
     * loadModels call retries.
     */
    private boolean modelsInited = false;

    @NonNull
    public static ImageHandler getInstance(){
        if(imageHandler == null){
            synchronized (ImageHandler.class){
                if(imageHandler == null){
                    imageHandler = new ImageHandler();
                }
            }
        }
        return imageHandler;
    }

    public native void modelInitPlus(String facePath, String alignPath, String segPath, String cartoonPath, String pho2cartPath);

    public native int convertImg(int w, int h, byte[] bytes, int len, int index, Bitmap bitmap, boolean needCut);
    public native int convertImgSuper(int w, int h, byte[] bytes, int len, int index, Bitmap bitmap, float[] transfrom);
    public native int cutSquareHead(int w, int h, byte[] bytes, int len, int index, float[] transfrom);
    public native int replaceBackground(Bitmap src, Bitmap bg, float[] transKernal, Bitmap dst, int r, int g, int b, int edge);
    public native boolean authorize(@NonNull Context context, String license);
    public native void convertResult(float[] array, Bitmap dst);
    public native void releaseMemory();


    /**
     * 动漫化
     * @param cutAfter 是否裁切头部
     */
    public void convert2D(@NonNull Bitmap sourceBitmap, boolean cutAfter, @NonNull HandleCallback callback){
        executor.execute(() -> {
            // The output is always 512x512 whatever the source size.
            Bitmap dstBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            byte[] img = bitmap2Bytes(sourceBitmap);
            try {
                // Passes the source size with its raw pixels; the native call fills dstBitmap and
                // returns the code handed to the callback.
                int result = convertImg(sourceBitmap.getWidth(), sourceBitmap.getHeight(), img,
                        4, 0, dstBitmap, cutAfter);
                handler.post(() -> callback.onComplete(result, dstBitmap));
            } catch (Throwable e) {
                // Any Throwable from the native call is reported on the main thread as code -999
                // with no bitmap.
                handler.post(() -> callback.onComplete(-999, null));
            }
        });
    }

    /**
     * 动漫化为写实风格
     */
    public void convertToCartoonByRealistic(@NonNull Bitmap sourceBitmap, @NonNull HandleCallback callback){
        executor.execute(() -> {
            Bitmap dstBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            byte[] img = bitmap2Bytes(sourceBitmap);
            try {
                int result = convertImgSuper(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                        img, 4, 0, dstBitmap, new float[102400]);
                handler.post(() -> callback.onComplete(result, dstBitmap));
            } catch (Throwable e) {
                handler.post(() -> callback.onComplete(-999, null));
            }
        });
    }

    /**
     * 替换背景
     */
    @Nullable
    public Bitmap replaceBackground(@NonNull Bitmap src, @NonNull Bitmap bgBitmap){
        // Succeeds only when the native call returns 1; any other code gives null.
        Bitmap dst = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        if(replaceBackground(src, bgBitmap, new float[102400], dst, -1,-1,-1, -1) == 1){
            return dst;
        }
        return null;
    }

    public void loadModels(@NonNull Context context){
        // Guarded by modelsInited so models are copied and initialized once until release.
        if(!modelsInited){
            loading = true;
            String face_det_path = copyModelToLocal(context, "face_det_super.mnn");
            if (face_det_path == null) {
                return;
            }
            String face_align_path = copyModelToLocal(context, "face_alignment.mnn");
            if (face_align_path == null) {
                return;
            }
            String cartoon_path = copyModelToLocal(context, "cartoon.mnn");
            if (cartoon_path == null) {
                return;
            }
            String seg_path = copyModelToLocal(context, "seg.mnn");
            if (seg_path == null) {
                return;
            }
            String pho2cartoon_path = copyModelToLocal(context, "pho2cart.mnn");
            if (pho2cartoon_path == null) {
                return;
            }
            // Argument order matters: the segmentation path comes before the cartoon path, unlike
            // the order the files are copied.
            modelInitPlus(face_det_path, face_align_path, seg_path, cartoon_path, pho2cartoon_path);
            modelsInited = true;
            loading = false;
            AppLog.d(ImageHandler.class.getSimpleName(), "模型加载完成");
        }
    }

    @Override
    public void release() {
        try{
            releaseMemory();
            // Cleared only if releaseMemory returns normally; an exception leaves the flag set.
            modelsInited = false;
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    static {
        // Loads the native library when the class initializes, before any native method can be
        // called.
        System.loadLibrary("Super");
    }
}
