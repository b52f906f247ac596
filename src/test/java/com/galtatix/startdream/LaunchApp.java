package com.galtatix.startdream;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test (no *Test suffix, so surefire skips it unless asked):
 * mvn -q test -Dtest=LaunchApp [-Dscreenshot=path.png]. Starts the replacement server, boots the
 * launcher WelcomeView, follows it to the screen it opens and writes a screenshot of that screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {
    @Test
    public void start() throws Exception {
        Activity welcome = launch();
        Activity reached = next();
        settle(500);
        File png = new File(System.getProperty("screenshot", "target/screenshots/launch.png"));
        Screenshots.capture(reached, png);
        System.out.println("Launched " + welcome.getClass().getName() + ", reached "
                + reached.getClass().getName() + ", screenshot " + png.getAbsolutePath());
    }
}
