/*
 * Wraps one untyped target object whose meaning depends on the constructor that built it and the
 * interface method called on it. Each method casts the target to the type it needs: a socket
 * transport, an InputStream, a block parser, an ArrayPool, a CountDownLatch or a holder. A method
 * called on a target of another type fails with ClassCastException. The integer and context
 * constructors pick the target from a code.
 */
package app.core;

import app.notification.TypedHolder;

import encoder.ClientHolder;
import encoder.Options;

import pool.ArrayPool;

import cache.BoundedCache;

import reader.ByteReader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import io.socket.engineio.client.Transport$ReadyState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import markdown.BlockParser;

import app.tasks.OnCompleteListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

import transport.SocketTransport;

import parser.Packet;

import appcontext.AppContextHolder;

import org.commonmark.internal.o00Oo0_2;

public final class StreamReader implements ClientHolder, ByteReader, OnSuccessListener, OnCompleteListener {
    /**
     * Being volatile, an assigned instance becomes visible to other threads without locking.
     */
    public static volatile StreamReader instance;
    /**
     * Final and untyped, so the constructor that was used fixes which of the methods below can
     * work.
     */
    public final Object target;

    public StreamReader(Object target) {
        this.target = target;
    }

    public boolean handlePacket(Packet packet) {
        SocketTransport socketTransport = (SocketTransport) this.target;
        // Only an "open" packet while OPENING changes state; that packet is still emitted as
        // "packet" below.
        boolean opens = socketTransport.readyState == Transport$ReadyState.OPENING && "open".equals(packet.type);
        if (opens) {
            socketTransport.readyState = Transport$ReadyState.OPEN;
            socketTransport.writable = true;
            socketTransport.emit("open");
        }
        // A close packet sets CLOSED, emits "close" and returns false without emitting "packet".
        if ("close".equals(packet.type)) {
            socketTransport.readyState = Transport$ReadyState.CLOSED;
            socketTransport.emit("close");
            return false;
        }
        socketTransport.emit("packet", packet);
        return true;
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: Java evaluates the left operand first, so bytes 0x01 then 0x02 give 258.
        return (readByteAsShort() << 8) | readByteAsShort();
    }

    @Override
    public int readFully(byte[] buffer, int byteCount) throws IOException {
        int totalRead = 0;
        // Stays 0 unless a read runs, so the end-of-stream check needs an actual -1 from the
        // stream.
        int lastRead = 0;
        while (true) {
            // Repeats short reads until byteCount bytes arrive or the stream ends.
            if (totalRead >= byteCount || (lastRead = ((InputStream) this.target).read(buffer, totalRead, byteCount - totalRead)) == -1) {
                break;
            }
            totalRead += lastRead;
        }
        // End of stream is an error only when nothing was read. A partial read returns its count,
        // and byteCount of 0 returns 0.
        if (totalRead == 0 && lastRead == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return totalRead;
    }

    @Override
    public short readByteAsShort() throws IOException {
        // read() yields 0 to 255 or -1, so the short cast keeps every byte value and -1 becomes an
        // exception.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    public StringBuilder getBuilder() {
        StringBuilder sb;
        BlockParser blockParser = (BlockParser) this.target;
        // Returns null for another parser type or an empty builder; otherwise the builder object
        // inside the parser itself, so edits to it reach the parser.
        if (!(blockParser instanceof o00Oo0_2) || (sb = ((o00Oo0_2) blockParser).OooO0O0.OooO0O0).length() == 0) {
            return null;
        }
        return sb;
    }

    public StreamReader(Context context, int code) {
        // Only code 9 opens preferences; every other code wraps the context in an
        // AppContextHolder.
        switch (code) {
            case 9: {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.target = sharedPreferences;
                File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
                // The marker sits in the no-backup directory, which is left out of backups, so
                // after a restore it is missing while the restored preferences are present.
                File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                if (file.exists()) {
                    // An existing marker means the preferences were already checked once, so they
                    // are kept.
                    return;
                }
                try {
                    boolean createNewFile = file.createNewFile();
                    // false means the file appeared in the meantime; nothing is cleared.
                    if (!createNewFile) {
                        return;
                    }
                    // The marker file was just created: drop any preferences restored from a backup.
                    boolean empty;
                    // Both the check and the clear lock this instance; commit writes synchronously
                    // before returning.
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                } catch (IOException e) {
                    // Failing to create the marker is swallowed and leaves the preferences
                    // untouched.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        e.getMessage();
                    }
                }
                return;
            }
            default:
                this.target = new AppContextHolder(context, false);
                return;
        }
    }

    public StreamReader(int code) {
        // 2 gives a deque, 4 a cache built with 500, 12 a task, and any other code a HashSet, the
        // form PairSetHolder.describe casts to.
        switch (code) {
            case 2:
                this.target = new ArrayDeque();
                return;
            case 4:
                this.target = new BoundedCache(500L);
                return;
            case 12:
                this.target = new TaskImpl();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    @Override
    public boolean writeStream(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        // The buffer is borrowed from the pool and returned in finally on every path.
        byte[] buffer = (byte[]) arrayPool.get(byte[].class, 65536);
        boolean copied = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside try means a close error leaves copied false; the close in finally
            // covers exits where an exception skipped this one.
            outputStream.close();
            copied = true;
        } catch (IOException unused) {
            // An I/O error is not rethrown; the caller sees only the false return.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            arrayPool.put(buffer);
        }
        return copied;
    }

    /**
     * Counts the latch target down once per completion callback.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Ignores the result value and completes the task of the completion source held by the holder.
     */
    @Override
    public void onSuccess(Object obj) {
        ((TaskCompletionSource) ((TypedHolder) this.target).payload).task.markComplete();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // A negative count skips nothing.
        if (byteCount < 0) {
            return 0L;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(remaining);
            // skip may return 0 before the end; one read() then tells end of stream (stop) from a
            // stalled skip (count that byte).
            if (skip > 0) {
                remaining -= skip;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        // Fewer than asked only at end of stream, e.g. asking 10 with 4 bytes left returns 4.
        return byteCount - remaining;
    }
}
