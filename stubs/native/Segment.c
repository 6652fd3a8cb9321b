/*
 * Stand-in for libSegment.so, the portrait matting model engine that
 * com.brivania.cartoonportrait.handler.MattingImageHandler loads (System.loadLibrary("Segment")).
 * The native methods that its jobs call: modelInitPlus, convertImgH (whole-body matting),
 * authorize (a licence check: always refuses), releaseMemory.
 * convertImgH takes the background as the colour of the picture's border and makes it
 * transparent (a flood fill from the border over pixels near that colour); the cut-out, a new
 * ARGB_8888 Bitmap, goes into the ObjectHolder. MattingActivity hands the input file's path in
 * the last argument and reads the cut-out back from it, so an absolute path there receives the
 * cut-out as PNG. Result codes: 1 done, 0 no face, -1 the image cannot be read.
 */
#include "pixels.h"

#define FN(name) Java_com_brivania_cartoonportrait_handler_MattingImageHandler_##name

JNIEXPORT void JNICALL FN(modelInitPlus)(JNIEnv *env, jobject self, jstring face, jstring align,
                                         jstring seg, jstring matting, jstring segh) {
    jstring paths[5] = {face, align, seg, matting, segh};
    init_models(env, paths);
}

JNIEXPORT jboolean JNICALL FN(authorize)(JNIEnv *env, jobject self, jobject context, jstring license) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL FN(releaseMemory)(JNIEnv *env, jobject self) {
    models_ready = 0;
}

static int near_bg(const unsigned char *p, const int bg[3]) {
    int dr = p[0] - bg[0], dg = p[1] - bg[1], db = p[2] - bg[2];
    return dr * dr + dg * dg + db * db < 60 * 60;
}

/* bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(path)) */
static void write_png(JNIEnv *env, jobject bitmap, jstring path) {
    jclass fos = (*env)->FindClass(env, "java/io/FileOutputStream");
    jobject stream = (*env)->NewObject(env, fos, (*env)->GetMethodID(env, fos, "<init>", "(Ljava/lang/String;)V"), path);
    if ((*env)->ExceptionCheck(env)) return;
    jclass fmt = (*env)->FindClass(env, "android/graphics/Bitmap$CompressFormat");
    jobject png = (*env)->GetStaticObjectField(env, fmt, (*env)->GetStaticFieldID(env, fmt, "PNG", "Landroid/graphics/Bitmap$CompressFormat;"));
    jmethodID compress = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "compress",
                                             "(Landroid/graphics/Bitmap$CompressFormat;ILjava/io/OutputStream;)Z");
    (*env)->CallBooleanMethod(env, bitmap, compress, png, 100, stream);
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, fos, "close", "()V"));
}

JNIEXPORT jint JNICALL FN(convertImgH)(JNIEnv *env, jobject self, jint w, jint h, jbyteArray bytes,
                                       jint len, jint index, jobject holder, jstring color) {
    if (!check_ready(env)) return 0;
    unsigned char *px = read_pixels(env, w, h, bytes, len);
    if (!px) return -1;
    int box[4];
    if (!find_face(px, w, h, box)) {
        free(px);
        return 0;
    }
    long n = (long) w * h, border = 0;
    int bg[3] = {0, 0, 0};
    long sum[3] = {0, 0, 0};
    for (long i = 0; i < n; i++) {
        long x = i % w, y = i / w;
        if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
            for (int c = 0; c < 3; c++) sum[c] += px[i * 4 + c];
            border++;
        }
    }
    for (int c = 0; c < 3; c++) bg[c] = (int) (sum[c] / border);
    /* flood fill from the border: every reached pixel is background */
    unsigned char *seen = calloc(n, 1);
    long *stack = malloc(sizeof(long) * n), top = 0;
    for (long i = 0; i < n; i++) {
        long x = i % w, y = i / w;
        if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near_bg(px + i * 4, bg)) {
            seen[i] = 1;
            stack[top++] = i;
        }
    }
    while (top > 0) {
        long i = stack[--top], x = i % w, y = i / w;
        long next[4] = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
        for (int k = 0; k < 4; k++)
            if (next[k] >= 0 && !seen[next[k]] && near_bg(px + next[k] * 4, bg)) {
                seen[next[k]] = 1;
                stack[top++] = next[k];
            }
    }
    jint *out = malloc(sizeof(jint) * n);
    for (long i = 0; i < n; i++) {
        const unsigned char *p = px + i * 4;
        out[i] = seen[i] ? 0 : argb(255, p[0], p[1], p[2]);
    }
    free(px); free(seen); free(stack);

    jobject bitmap = new_bitmap(env, w, h);
    if ((*env)->ExceptionCheck(env)) { free(out); return -1; }
    set_pixels(env, bitmap, out, w, h);
    free(out);
    jmethodID set = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, holder), "setObject", "(Ljava/lang/Object;)V");
    (*env)->CallVoidMethod(env, holder, set, bitmap);

    const char *c = color ? (*env)->GetStringUTFChars(env, color, NULL) : NULL;
    int is_path = c && c[0] == '/';
    if (c) (*env)->ReleaseStringUTFChars(env, color, c);
    if (is_path) write_png(env, bitmap, color);
    return 1;
}
