// Stand-in for the Facebook SDK's CallbackManager (i_2): a() = onActivityResult(), a_2.a() = Factory.create().
package l2;

import android.content.Intent;

public class i_2 {
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class a_2 {
        public static i_2 a() {
            return new i_2();
        }
    }
}
