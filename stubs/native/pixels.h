/*
 * Stand-in for the portrait model engine inside libSuper.so and libSegment.so (an MNN runtime
 * with face, segmentation and cartoon models, which cannot be had): the shared pixel work of the
 * two plain JNI libraries built from Super.c and Segment.c. No model is run: the face check looks
 * for skin-coloured pixels, the "models" are only checked to be there.
 * Input: the raw pixels of AbstractImageHandler.bitmap2Bytes (R, G, B, A bytes per pixel).
 * Output: through android.graphics.Bitmap's own Java methods (setPixels, createBitmap, compress).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static int models_ready = 0;

/* modelInitPlus: each model file must be readable; otherwise IllegalStateException. */
static void init_models(JNIEnv *env, jstring paths[5]) {
    models_ready = 0;
    for (int i = 0; i < 5; i++) {
        const char *p = paths[i] ? (*env)->GetStringUTFChars(env, paths[i], NULL) : NULL;
        FILE *f = p ? fopen(p, "rb") : NULL;
        if (p) (*env)->ReleaseStringUTFChars(env, paths[i], p);
        if (!f) {
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "model file missing");
            return;
        }
        fclose(f);
    }
    models_ready = 1;
}

/* Throws (the handlers turn it into -999) when the models were not loaded. */
static int check_ready(JNIEnv *env) {
    if (!models_ready)
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "models not loaded");
    return models_ready;
}

/* Copies the input pixels; NULL when they cannot be read as w*h pixels of len (4) bytes. */
static unsigned char *read_pixels(JNIEnv *env, int w, int h, jbyteArray bytes, int len) {
    if (w <= 0 || h <= 0 || len != 4 || bytes == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, bytes);
    if ((long) n < (long) w * h * 4) return NULL;
    unsigned char *px = malloc((size_t) w * h * 4);
    if (px) (*env)->GetByteArrayRegion(env, bytes, 0, w * h * 4, (jbyte *) px);
    return px;
}

static int is_skin(const unsigned char *p) {
    int r = p[0], g = p[1], b = p[2];
    int mx = r > g ? (r > b ? r : b) : (g > b ? g : b);
    int mn = r < g ? (r < b ? r : b) : (g < b ? g : b);
    return r > 95 && g > 40 && b > 20 && mx - mn > 15 && abs(r - g) > 15 && r > g && r > b;
}

/* The face check: at least 1% skin-coloured pixels. Their bounding box goes to box (x0,y0,x1,y1). */
static int find_face(const unsigned char *px, int w, int h, int box[4]) {
    long count = 0;
    box[0] = w; box[1] = h; box[2] = -1; box[3] = -1;
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++)
            if (is_skin(px + ((long) y * w + x) * 4)) {
                count++;
                if (x < box[0]) box[0] = x;
                if (y < box[1]) box[1] = y;
                if (x > box[2]) box[2] = x;
                if (y > box[3]) box[3] = y;
            }
    return count > 0 && count * 100 >= (long) w * h;
}

static jint argb(int a, int r, int g, int b) {
    return (jint) (((unsigned) a << 24) | ((unsigned) r << 16) | ((unsigned) g << 8) | (unsigned) b);
}

/* bitmap.setPixels(pixels, 0, w, 0, 0, w, h) */
static void set_pixels(JNIEnv *env, jobject bitmap, const jint *pixels, int w, int h) {
    jintArray arr = (*env)->NewIntArray(env, w * h);
    (*env)->SetIntArrayRegion(env, arr, 0, w * h, pixels);
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "setPixels", "([IIIIIII)V");
    (*env)->CallVoidMethod(env, bitmap, m, arr, 0, w, 0, 0, w, h);
    (*env)->DeleteLocalRef(env, arr);
}

static int bitmap_size(JNIEnv *env, jobject bitmap, const char *getter) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), getter, "()I");
    return (*env)->CallIntMethod(env, bitmap, m);
}
