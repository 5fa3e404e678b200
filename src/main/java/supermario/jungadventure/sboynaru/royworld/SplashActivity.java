/*
 * Launch screen that inherits all its behavior from StartHDActivity unchanged.
 */
package supermario.jungadventure.sboynaru.royworld;

import com.hdad.ui.StartHDActivity;

public class SplashActivity extends StartHDActivity {
}
