package app.ads;

public class AdLauncher extends c.g.b.a.a.c_2 {
    public final InterstitialManager manager;

    public AdLauncher(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void H() {
        manager.configureTestDevice();
        if (manager.pendingIntent != null) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }
}
