/*
 * Stand-in for NativeObject's native library (libnative-lib.so). The original hides its three
 * strings; this one points the app at the local content server instead:
 * baseUrl() and fileUrl() give "http://127.0.0.1:<content.server.port>/" (default port 18765),
 * password() gives the content.zip.password system property (default "stand-in-zip-password").
 */
#include <jni.h>
#include <stdio.h>

static jstring property(JNIEnv *env, const char *name, const char *def) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, def));
}

static jstring serverUrl(JNIEnv *env) {
    jstring port = property(env, "content.server.port", "18765");
    const char *chars = (*env)->GetStringUTFChars(env, port, NULL);
    char url[128];
    snprintf(url, sizeof(url), "http://127.0.0.1:%s/", chars);
    (*env)->ReleaseStringUTFChars(env, port, chars);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL
Java_com_lanberia_app_wasticker_api_NativeObject_baseUrl(JNIEnv *env, jobject thiz) {
    return serverUrl(env);
}

JNIEXPORT jstring JNICALL
Java_com_lanberia_app_wasticker_api_NativeObject_fileUrl(JNIEnv *env, jobject thiz) {
    return serverUrl(env);
}

JNIEXPORT jstring JNICALL
Java_com_lanberia_app_wasticker_api_NativeObject_password(JNIEnv *env, jobject thiz) {
    return property(env, "content.zip.password", "stand-in-zip-password");
}
