/*
 * Stand-in for libSuper.so, the cartoon-portrait model engine that
 * com.brivania.cartoonportrait.handler.ImageHandler loads (System.loadLibrary("Super")).
 * The native methods that ImageHandler's jobs call: modelInitPlus, convertImg (2D style),
 * convertImgSuper (realistic style), authorize (a licence check: always refuses), releaseMemory.
 * A conversion crops the portrait square, scales it to the output bitmap (512x512) and
 * posterises it; the 2D style also draws dark outlines. Result codes, as the callers read them:
 * 1 done, 0 no face, -1 the image cannot be read.
 */
#include "pixels.h"

#define FN(name) Java_com_brivania_cartoonportrait_handler_ImageHandler_##name

JNIEXPORT void JNICALL FN(modelInitPlus)(JNIEnv *env, jobject self, jstring face, jstring align,
                                         jstring seg, jstring cartoon, jstring pho2cart) {
    jstring paths[5] = {face, align, seg, cartoon, pho2cart};
    init_models(env, paths);
}

JNIEXPORT jboolean JNICALL FN(authorize)(JNIEnv *env, jobject self, jobject context, jstring license) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL FN(releaseMemory)(JNIEnv *env, jobject self) {
    models_ready = 0;
}

/* levels: colour steps per channel; outline: draw dark edges; transform: receives
 * (scale, 0, x0, 0, scale, y0), output pixel to source pixel. */
static jint cartoonize(JNIEnv *env, int w, int h, jbyteArray bytes, int len, jobject dst,
                       int cut_head, int levels, int outline, jfloatArray transform) {
    if (!check_ready(env)) return 0;
    unsigned char *px = read_pixels(env, w, h, bytes, len);
    if (!px) return -1;
    int box[4];
    if (!find_face(px, w, h, box)) {
        free(px);
        return 0;
    }
    /* the square to take: the whole picture's centre, or the head (skin box plus a quarter) */
    int side = w < h ? w : h, x0 = (w - side) / 2, y0 = (h - side) / 2;
    if (cut_head) {
        int bw = box[2] - box[0] + 1, bh = box[3] - box[1] + 1;
        int s = (bw > bh ? bw : bh) * 5 / 4;
        side = s < side ? s : side;
        x0 = (box[0] + box[2]) / 2 - side / 2;
        y0 = (box[1] + box[3]) / 2 - side / 2;
        x0 = x0 < 0 ? 0 : (x0 + side > w ? w - side : x0);
        y0 = y0 < 0 ? 0 : (y0 + side > h ? h - side : y0);
    }
    int ow = bitmap_size(env, dst, "getWidth"), oh = bitmap_size(env, dst, "getHeight");
    float scale = (float) side / (ow > oh ? ow : oh);
    if (transform && (*env)->GetArrayLength(env, transform) >= 6) {
        jfloat t[6] = {scale, 0, (jfloat) x0, 0, scale, (jfloat) y0};
        (*env)->SetFloatArrayRegion(env, transform, 0, 6, t);
    }
    /* scale down/up (3x3 average around the sampled point, which also smooths) */
    unsigned char *img = malloc((size_t) ow * oh * 3);
    int *lum = malloc(sizeof(int) * ow * oh);
    jint *out = malloc(sizeof(jint) * ow * oh);
    for (int y = 0; y < oh; y++)
        for (int x = 0; x < ow; x++) {
            int sx = x0 + (int) ((x + 0.5f) * scale), sy = y0 + (int) ((y + 0.5f) * scale);
            int sum[3] = {0, 0, 0}, n = 0;
            for (int dy = -1; dy <= 1; dy++)
                for (int dx = -1; dx <= 1; dx++) {
                    int u = sx + dx, v = sy + dy;
                    if (u < 0 || v < 0 || u >= w || v >= h) continue;
                    const unsigned char *p = px + ((long) v * w + u) * 4;
                    sum[0] += p[0]; sum[1] += p[1]; sum[2] += p[2]; n++;
                }
            unsigned char *q = img + ((long) y * ow + x) * 3;
            for (int c = 0; c < 3; c++) q[c] = (unsigned char) (sum[c] / n);
            lum[y * ow + x] = (q[0] * 299 + q[1] * 587 + q[2] * 114) / 1000;
        }
    for (int y = 0; y < oh; y++)
        for (int x = 0; x < ow; x++) {
            unsigned char *q = img + ((long) y * ow + x) * 3;
            int c[3];
            for (int i = 0; i < 3; i++) c[i] = (q[i] * levels / 256) * 255 / (levels - 1);
            if (outline && x > 0 && y > 0 && x < ow - 1 && y < oh - 1) {
                const int *l = lum + y * ow + x;
                int gx = l[-ow + 1] + 2 * l[1] + l[ow + 1] - l[-ow - 1] - 2 * l[-1] - l[ow - 1];
                int gy = l[ow - 1] + 2 * l[ow] + l[ow + 1] - l[-ow - 1] - 2 * l[-ow] - l[-ow + 1];
                if (abs(gx) + abs(gy) > 160) c[0] = c[1] = c[2] = 32;
            }
            out[y * ow + x] = argb(255, c[0], c[1], c[2]);
        }
    set_pixels(env, dst, out, ow, oh);
    free(px); free(img); free(lum); free(out);
    return 1;
}

JNIEXPORT jint JNICALL FN(convertImg)(JNIEnv *env, jobject self, jint w, jint h, jbyteArray bytes,
                                      jint len, jint index, jobject bitmap, jboolean needCut) {
    return cartoonize(env, w, h, bytes, len, bitmap, needCut, 4, 1, NULL);
}

JNIEXPORT jint JNICALL FN(convertImgSuper)(JNIEnv *env, jobject self, jint w, jint h, jbyteArray bytes,
                                           jint len, jint index, jobject bitmap, jfloatArray transform) {
    return cartoonize(env, w, h, bytes, len, bitmap, 0, 8, 0, transform);
}
