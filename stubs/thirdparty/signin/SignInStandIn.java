// Stand-in for a third-party sign-in service: hands back the identity that the settings errands.signin.id and errands.signin.type name.
package thirdparty.signin;

public class SignInStandIn {
    public static String getId() {
        return System.getProperty("errands.signin.id", "wx-demo-openid");
    }

    public static int getType() {
        return Integer.parseInt(System.getProperty("errands.signin.type", "1"));
    }
}
