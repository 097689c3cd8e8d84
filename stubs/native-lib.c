/*
 * Stand-in for the app's missing native-lib, built for the JVM so that AdConstants can load it.
 * The real library holds the ad unit ids; they are not here, so both functions return "".
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_pelvelin_writedown_utils_AdConstants_strADFULL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_pelvelin_writedown_utils_AdConstants_StrADBANNER(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}
