/*
 * Stand-in for the app's native library "native-lib" (not part of this source tree).
 * Each native method returns the value of the Java system property named after it
 * (for example -DMainApp=http://127.0.0.1:8080/), or null when it is not set.
 * The start command and the tests set these properties; nothing is stored here.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

#define NATIVE(cls, name) \
    JNIEXPORT jstring JNICALL Java_##cls##_##name(JNIEnv *env, jclass c) { return property(env, #name); }

NATIVE(com_android_buzzerblue_Api_ApiClient, key1)
NATIVE(com_android_buzzerblue_Api_ApiClient, key2)
NATIVE(com_android_buzzerblue_Api_ApiClient, MainApp)
NATIVE(com_android_buzzerblue_VideoStatusActivity, videoStatus)
NATIVE(com_android_buzzerblue_Constant_GetConstant, MethodK)
NATIVE(com_android_buzzerblue_Constant_GetConstant, TypeD)
