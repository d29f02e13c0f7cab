// Stand-in for the push SDK's tag/alias result bean (cn.jpush.android.api); nothing reads its content.
package cn.jpush.android.api;

public class JPushMessage {
}
