/* Stand-in for the B4A runtime's media player (not the B4A original): Android's MediaPlayer on an asset. */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize2(BA ba, String eventName) {
		player = new MediaPlayer();
	}

	/** Only the assets folder is read here. */
	public void Load(String dir, String fileName) throws Exception {
		player.reset();
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		player.prepare();
	}

	public void Play() {
		player.start();
	}
}
