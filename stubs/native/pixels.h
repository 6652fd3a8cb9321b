/*
 * Stand-in for the portrait model engine inside libSuper.so and libSegment.so (an MNN runtime
 * with face, segmentation and cartoon models, which cannot be had): the shared pixel work of the
 * two plain JNI libraries built from Super.c and Segment.c. No model is run: the face check looks
 * for skin-coloured pixels, the "models" are only checked to be there.
 * Input: the raw pixels of AbstractImageHandler.bitmap2Bytes, four bytes per pixel in the host's
 * own order (R, G, B, A on a device); the order is learnt from the host's Bitmap when the models load.
 * Output: through android.graphics.Bitmap's own Java methods (setPixels, createBitmap, compress).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static int models_ready = 0;
/* where copyPixelsToBuffer puts R, G, B and A within a pixel's four bytes */
static int order[4] = {0, 1, 2, 3};

static int learn_order(JNIEnv *env);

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
    models_ready = learn_order(env);
}

/* Throws (the handlers turn it into -999) when the models were not loaded. */
static int check_ready(JNIEnv *env) {
    if (!models_ready)
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "models not loaded");
    return models_ready;
}

/* Copies the input pixels as R, G, B, A bytes; NULL when they cannot be read as w*h pixels of
 * len (4) bytes. */
static unsigned char *read_pixels(JNIEnv *env, int w, int h, jbyteArray bytes, int len) {
    if (w <= 0 || h <= 0 || len != 4 || bytes == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, bytes);
    if ((long) n < (long) w * h * 4) return NULL;
    unsigned char *px = malloc((size_t) w * h * 4);
    if (!px) return NULL;
    (*env)->GetByteArrayRegion(env, bytes, 0, w * h * 4, (jbyte *) px);
    for (long i = 0; i < (long) w * h * 4; i += 4) {
        unsigned char p[4] = {px[i], px[i + 1], px[i + 2], px[i + 3]};
        for (int c = 0; c < 4; c++) px[i + c] = p[order[c]];
    }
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

/* Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) */
static jobject new_bitmap(JNIEnv *env, int w, int h) {
    jclass bmp = (*env)->FindClass(env, "android/graphics/Bitmap");
    jclass cfg = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jobject argb8888 = (*env)->GetStaticObjectField(env, cfg, (*env)->GetStaticFieldID(env, cfg, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    return (*env)->CallStaticObjectMethod(env, bmp,
        (*env)->GetStaticMethodID(env, bmp, "createBitmap", "(IILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;"), w, h, argb8888);
}

static int bitmap_size(JNIEnv *env, jobject bitmap, const char *getter) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), getter, "()I");
    return (*env)->CallIntMethod(env, bitmap, m);
}

/* Learns the order from a 1x1 bitmap of a known colour copied through copyPixelsToBuffer. */
static int learn_order(JNIEnv *env) {
    const unsigned char known[4] = {0x10, 0x20, 0x30, 0xFF};
    jint colour = argb(known[3], known[0], known[1], known[2]);
    jobject bitmap = new_bitmap(env, 1, 1);
    if ((*env)->ExceptionCheck(env)) return 0;
    set_pixels(env, bitmap, &colour, 1, 1);
    jclass bb = (*env)->FindClass(env, "java/nio/ByteBuffer");
    jobject buffer = (*env)->CallStaticObjectMethod(env, bb, (*env)->GetStaticMethodID(env, bb, "allocate", "(I)Ljava/nio/ByteBuffer;"), 4);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "copyPixelsToBuffer", "(Ljava/nio/Buffer;)V"), buffer);
    if ((*env)->ExceptionCheck(env)) return 0;
    jbyteArray array = (*env)->CallObjectMethod(env, buffer, (*env)->GetMethodID(env, bb, "array", "()[B"));
    unsigned char px[4];
    (*env)->GetByteArrayRegion(env, array, 0, 4, (jbyte *) px);
    for (int c = 0; c < 4; c++)
        for (int i = 0; i < 4; i++)
            if (px[i] == known[c]) order[c] = i;
    return 1;
}
