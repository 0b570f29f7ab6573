/*
 * Application subclass that initializes LitePal once, when the process creates the application.
 */
package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
