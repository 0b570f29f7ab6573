/*
 * Downloads an image on a new background thread and writes its bytes to a timestamp-named jpg in
 * the public Pictures directory. It then reports the path or a failure back on the main thread.
 */
package tai.mengzhu.circle.e

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper

import java.io.File
import java.net.URL

import kotlin.concurrent.thread

//保存图片到相册目录
object ImageSaver {
    fun saveImage(context: Context, url: String?, callback: SaveCallback) {
        val main = Handler(Looper.getMainLooper())
        thread {
            // Any exception ends in onFailure, including one from a null or malformed url, a
            // failed download or a failed write.
            val path = try {
                val bytes = URL(url).openStream().use { it.readBytes() }
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                val file = File(dir, "img_${System.currentTimeMillis()}.jpg")
                file.writeBytes(bytes)
                file.absolutePath
            } catch (e: Exception) {
                null
            }
            main.post { if (path != null) callback.onSuccess(path) else callback.onFailure() }
        }
    }
}
