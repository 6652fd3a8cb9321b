/*
 * Singleton front end to the native segmentation library for portrait and whole-body cutouts.
 * loadModels copies five model files to the cache directory and hands their paths to the native
 * initializer once. The matting calls then run synchronously on the caller's thread. Each receives
 * its output bitmap through an ObjectHolder filled by native code and reports it to the callback
 * directly, not through the main-thread handler.
 */
package com.brivania.cartoonportrait.handler;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import common.AppLog;

public class MattingImageHandler extends AbstractImageHandler {

    private static volatile MattingImageHandler imageHandler;
    private boolean modelsInited = false;

    @NonNull
    public static MattingImageHandler getInstance(){
        if(imageHandler == null){
            synchronized (MattingImageHandler.class){
                if(imageHandler == null){
                    imageHandler = new MattingImageHandler();
                }
            }
        }
        return imageHandler;
    }

    static {
        // Loaded at class initialization so the native methods below are bound before use.
        System.loadLibrary("Segment");
    }

    public native void modelInitPlus(String facePath, String alignPath, String segPath, String cartoonPath, String pho2cartPath);

    public native int convertImgP(int w, int h, byte[] bytes, int len, int index, ObjectHolder bitmapHolder, String colorStr);

    public native int convertImgH(int w, int h, byte[] bytes, int len, int index, ObjectHolder bitmapHolder, String color);

    public native boolean authorize(@NonNull Context context, String license);

    public native void releaseMemory();

    public native Bitmap cutImage(Bitmap src, float ratio);

    public void loadModels(@NonNull Context context){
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
            String seg_path = copyModelToLocal(context, "seg.mnn");
            if (seg_path == null) {
                return;
            }
            String seg_h_path = copyModelToLocal(context, "segh.mnn");
            if (seg_h_path == null) {
                return;
            }
            String matting_path = copyModelToLocal(context, "mattings2.mnn");
            if (matting_path == null) {
                return;
            }
            // Reuses the five-slot initializer: the matting model goes in the cartoon slot and the
            // segh model in the last slot.
            modelInitPlus(face_det_path, face_align_path, seg_path, matting_path, seg_h_path);
            modelsInited = true;
            loading = false;
            AppLog.d(MattingImageHandler.class.getSimpleName(), "模型加载完成");
        }
    }

    /**
     * 证件照抠图
     */
    public void passportPhotoMatting(@NonNull Bitmap sourceBitmap, float cutWidth, @NonNull String color,@NonNull HandleCallback callback){
        // Native code stores the output bitmap in this holder instead of returning it.
        ObjectHolder bitmapHolder = new ObjectHolder();
        byte[] img = bitmap2Bytes(sourceBitmap);
        try {
            int result = convertImgP(sourceBitmap.getWidth(), sourceBitmap.getHeight(), img,
                    4, 0, bitmapHolder, color);
            Bitmap bitmap = (Bitmap)bitmapHolder.getObject();
            // A positive cutWidth crops the result through the native cutImage; zero or negative
            // returns the full bitmap.
            if(cutWidth > 0f){
                callback.onComplete(result, cutImage(bitmap, cutWidth));
            }else{
                callback.onComplete(result, bitmap);
            }
        } catch (Throwable e) {
            // Any Throwable from the native calls or the cast is reported as code -999 with no
            // bitmap.
            callback.onComplete(-999, null);
        }
    }

    /**
     * 全身抠图
     */
    public void wholeBodyMatting(@NonNull Bitmap sourceBitmap, @NonNull String color, @NonNull HandleCallback callback){
        ObjectHolder bitmapHolder = new ObjectHolder();
        byte[] img = bitmap2Bytes(sourceBitmap);
        try {
            int result = convertImgH(sourceBitmap.getWidth(), sourceBitmap.getHeight(), img,
                    4, 0, bitmapHolder, color);
            // The holder's object is cast to Bitmap and passed along with the native result code.
            callback.onComplete(result, (Bitmap)bitmapHolder.getObject());
        } catch (Throwable e) {
            callback.onComplete(-999, null);
        }
    }

    @Override
    public void release() {
        try{
            releaseMemory();
            // Cleared so the next loadModels call runs the native initializer again.
            modelsInited = false;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
