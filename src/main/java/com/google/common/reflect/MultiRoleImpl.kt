/*
 * Serves as many unrelated helpers at once: an image transcoder and decoder over a buffer, stream
 * or file descriptor, a plugin resolver, a websocket send counter, a pending-request cleaner, a
 * transport event sender, a type variable, a named node list printer and a stream encoder. Each
 * constructor fills the three Any? fields in its own layout and passes a tag to the primary
 * constructor. toString, equals, hashCode, decodeBitmap and getImageType branch on that tag, while
 * the other methods only cast the fields. The fields are public and mutable, so callers may also
 * fill them after construction.
 */
package com.google.common.reflect

import imageload.DecodeOptions
import imageload.HeaderParser

import pool.BitmapPool
import pool.ByteArrayPool

import resource.BitmapResource

import actions.CompletionAction

import transport.PayloadEncoding
import transport.TransportEvent

import http.RequestData

import runtime.EncodedPayload
import runtime.EventBuilder
import runtime.ScheduleCallback
import runtime.TransportContext
import runtime.TransportContextImpl
import runtime.TransportRuntime

import transcoding.GifDrawableTranscoder
import transcoding.Transcoder
import bitmaptranscoding.BitmapBytesTranscoder
import plugins.Plugin
import plugins.PluginRegistry
import coreplugin.CorePlugin
import callbacks.ValueConsumer
import tasks.CompletionListener
import tasks.PendingTask
import relinker.LibraryLoader
import socket.WebSocketTransport
import installations.InstallationTokenResult
import encoder.ObjectValueEncoder
import encoder.ValueEncoder
import encoderfallback.FallbackEncoder
import encodercontext.StreamEncoderContext
import scheduling.EventScheduler
import util.ByteBufferInputStream
import util.ByteBufferUtil
import util.Checks
import util.StreamSource
import content.Mask
import keyframe.ShapeAnimation
import requests.PendingRequests

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.ParcelFileDescriptor

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.o00000O0_2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.common.collect.ImmutableList
import com.google.firebase.encoders.EncodingException
import com.google.firebase.installations.remote.TokenResult

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

import okio.ByteString

/**
 * The fields mean different things for each constructor, and the constructor records which layout
 * it used in OooO00o. Every method casts the fields to the types one particular constructor
 * stored, so calling it on an instance built by another constructor throws ClassCastException.
 */
open class MultiRoleImpl(@JvmField val OooO00o: Int) :
    Transcoder,
    PluginRegistry,
    ValueConsumer,
    CompletionListener {

    /**
     * The meaning of each of these three fields depends on the constructor; for example OooO0O0 is
     * the stream wrapper with tag 3 but the byte pool with tag 4.
     */
    @JvmField var OooO0O0: Any? = null
    @JvmField var OooO0OO: Any? = null
    @JvmField var OooO0Oo: Any? = null

    companion object {
        @JvmStatic
        fun format(s: String, vararg os: Any?) {
            String.format(Locale.US, s, *os)
        }
    }

    private fun OooOO0o() {}

    private fun OooOOO0() {}

    /**
     * Takes any tag and fills all three fields directly, for layouts that have no constructor of
     * their own.
     */
    constructor(o: Any?, i: Int, o1: Any?, o2: Any?) : this(i) {
        OooO0O0 = o
        OooO0OO = o1
        OooO0Oo = o2
    }

    /**
     * The two lists are parallel. Index i in each holds the animation built from mask i.
     */
    constructor(list: List<*>) : this(1) {
        // The masks list is kept as given. Both result lists are sized to it and get exactly one
        // add per mask, so they stay the same length.
        OooO0Oo = list
        OooO0O0 = ArrayList<Any?>(list.size)
        OooO0OO = ArrayList<Any?>(list.size)
        for (i in 0 until list.size) {
            val animations = OooO0O0 as ArrayList<Any?>
            val shape = (list[i] as Mask).shape
            animations.add(ShapeAnimation(shape.keyframes as List<*>))
            val opacity = (list[i] as Mask).opacity
            (OooO0OO as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Tag 15 is the plugin resolver layout: OooO0O0 holds all plugins, OooO0OO the resolved list
     * that configurePlugin fills, and OooO0Oo the set of plugins whose configure call is still
     * running.
     */
    constructor(list: ArrayList<*>) : this(15) {
        OooO0O0 = list
        OooO0OO = ArrayList<Any?>(list.size)
        OooO0Oo = HashSet<Any?>(3)
    }

    /**
     * Tag 8 is the layout send reads: the context, the payload encoding and the runtime.
     */
    constructor(
        context: TransportContextImpl,
        encoding: PayloadEncoding,
        transformer: androidx.media3.extractor.mp3.MultiInterfaceLambda,
        runtime: TransportRuntime
    ) : this(8) {
        OooO0O0 = context
        OooO0OO = encoding
        OooO0Oo = runtime
    }

    /**
     * Tag 6 keeps the LibraryLoader in OooO0OO, where libraryFile reads it.
     */
    constructor() : this(6) {
        val loader = LibraryLoader()
        val heartbeat = com.google.firebase.heartbeatinfo.OooO_2(13)
        OooO0O0 = HashSet<Any?>()
        OooO0OO = loader
        OooO0Oo = heartbeat
    }

    /**
     * The same node is the head and the tail, so it starts as a placeholder with no entries.
     */
    constructor(str: String) : this(12) {
        // The tag 11 node has all fields null. toString starts listing from its OooO0Oo, so with
        // no nodes appended a name of T prints as T{}.
        val inner = MultiRoleImpl(11)
        OooO0Oo = inner
        OooO0O0 = inner
        OooO0OO = str
    }

    /**
     * A null pool throws before any field is set. A null list throws after the pool is stored but
     * before the wrapper is built.
     */
    constructor(source: StreamSource, list: ArrayList<*>?, pool: ByteArrayPool?) : this(3) {
        Checks.checkNotNull(pool, "Argument must not be null")
        this.OooO0OO = pool
        Checks.checkNotNull(list, "Argument must not be null")
        this.OooO0Oo = list
        // With tag 3, decodeBitmap and getImageType read this wrapper from OooO0O0 and reset it
        // before each read.
        this.OooO0O0 = com.bumptech.glide.load.data.OooOOO0_2(source, pool)
    }

    /**
     * The pool and list sit in different fields than in the stream constructor. getImageType reads them
     * from these positions for this layout.
     */
    constructor(descriptor: ParcelFileDescriptor, list: ArrayList<*>?, pool: ByteArrayPool?) : this(4) {
        Checks.checkNotNull(pool, "Argument must not be null")
        this.OooO0O0 = pool
        Checks.checkNotNull(list, "Argument must not be null")
        this.OooO0OO = list
        // Tag 4 falls to the else branch of decodeBitmap and getImageType, which read this wrapper
        // from OooO0Oo.
        this.OooO0Oo = com.bumptech.glide.load.data.OooOOO0_2(descriptor)
    }

    /**
     * copyOf takes a snapshot, so later writes to the array do not change the bounds.
     */
    constructor(declaration: GenericDeclaration, s: String, arr: Array<Type>) : this(0) {
        o0OO00O.OooO0O0(arr, "bound for type variable")
        // Tag 0 makes this a type variable: toString returns s, and equals and hashCode are built
        // from the declaration in OooO0O0 and the name in OooO0OO.
        OooO0O0 = declaration
        OooO0OO = s
        OooO0Oo = ImmutableList.copyOf(arr)
    }

    /**
     * Tag 7 stores the detail in OooO0OO and the request data in OooO0Oo, the reverse of the
     * argument order.
     */
    constructor(url: URL, data: RequestData, detail: String) : this(7) {
        this.OooO0O0 = url
        this.OooO0Oo = data
        this.OooO0OO = detail
    }

    /**
     * Tag 10 also stores in reverse order: the key in OooO0O0, the callback in OooO0OO and the job
     * in OooO0Oo.
     */
    constructor(
        job: com.bumptech.glide.load.engine.o00oO0o,
        callback: com.bumptech.glide.request.OooOO0_2,
        key: com.bumptech.glide.load.engine.o0OO00O
    ) : this(10) {
        OooO0Oo = job
        OooO0OO = callback
        OooO0O0 = key
    }

    /**
     * The counter is decremented even when the send throws IllegalStateException, and values that
     * are neither String nor ByteArray still count. The completion action runs once, on the call
     * that brings the count to exactly zero. Later calls take it below zero and do not run it
     * again.
     */
    override fun accept(o: Any?) {
        var isString = true
        try {
            isString = o is String
            val socket = OooO0O0 as WebSocketTransport
            if (isString) {
                socket.webSocket.send(o as String)
            } else if (o is ByteArray) {
                socket.webSocket.send(ByteString.of(*o))
            }
        } catch (e: IllegalStateException) {
            WebSocketTransport.logger.fine("websocket closed before we could write")
        }
        // OooO0OO is a one-element array that several consumers may share, so they count down one
        // common total. For example, starting at 2, the second accept call over that array runs
        // the action.
        val ints = OooO0OO as IntArray
        ints[0]--
        if (ints[0] == 0) {
            (OooO0Oo as CompletionAction).run()
        }
    }

    override fun transcode(resource: o00000O0_2, options: DecodeOptions): o00000O0_2? {
        // A BitmapDrawable is wrapped as a BitmapResource from the pool in OooO0O0 and handed to
        // the bytes transcoder in OooO0OO. A GifDrawable goes unchanged to the transcoder in
        // OooO0Oo. Any other drawable, or null, gives null.
        val drawable = resource.get() as Drawable?
        return when {
            drawable is BitmapDrawable -> {
                val bitmap: Bitmap = drawable.bitmap
                val bitmapResource = BitmapResource.obtain(OooO0O0 as BitmapPool, bitmap)
                (OooO0OO as BitmapBytesTranscoder).transcode(bitmapResource, options)
            }
            drawable is GifDrawable -> {
                (OooO0Oo as GifDrawableTranscoder).transcode(resource, options)
            }
            else -> null
        }
    }

    override fun toString(): String {
        // With tag 0, the text form is just the stored name.
        if (OooO00o == 0) {
            return OooO0OO as String
        }
        // Tag 12 prints the name, then each node's optional key and value, separated by ", "
        // inside braces. For example, name T with nodes (a, 1) and (null, x) gives T{a=1, x}.
        if (OooO00o == 12) {
            val sb = StringBuilder(32)
            sb.append(OooO0OO as String?).append('{')
            // The head entry is a placeholder; listing starts at the entry after it.
            var p = (OooO0O0 as MultiRoleImpl).OooO0Oo as MultiRoleImpl?
            var sep = ""
            while (p != null) {
                val o = p.OooO0O0
                sb.append(sep)
                val k = p.OooO0OO as String?
                if (k != null) {
                    sb.append(k).append('=')
                }
                // The value is wrapped in a one-element array so that deepToString also formats
                // primitive and nested arrays. The outer brackets are then cut off. For example,
                // an IntArray of 1 and 2 gives "[[1, 2]]", which is appended as "[1, 2]".
                if (o != null && o.javaClass.isArray) {
                    val a = arrayOf(o)
                    val s = Arrays.deepToString(a)
                    sb.append(s, 1, s.length - 1)
                } else {
                    sb.append(o)
                }
                p = p.OooO0Oo as MultiRoleImpl?
                sep = ", "
            }
            return sb.append('}').toString()
        }
        return super.toString()
    }

    /**
     * Passes OooO0OO as String?, OooO0O0 as Long? and OooO0Oo as the response code to
     * InstallationTokenResult in that order. Any of them may be null.
     */
    fun buildTokenResult(): InstallationTokenResult {
        val missing = ""
        if (missing.isEmpty()) {
            return InstallationTokenResult(
                OooO0OO as String?,
                OooO0O0 as Long?,
                OooO0Oo as TokenResult.ResponseCode?
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    /**
     * This is a depth-first walk. Plugins already in the visited list return at once. A plugin met
     * again while its own configure call is still running is a cycle, and the error lists the
     * current chain. CorePlugin subclasses are put at the front of the list, and all others are
     * appended.
     */
    fun configurePlugin(o: Plugin) {
        val visited = OooO0OO as ArrayList<Any?>
        if (visited.contains(o)) return
        val inPath = OooO0Oo as HashSet<Any?>
        if (inPath.contains(o)) {
            throw IllegalStateException("Cyclic dependency chain found: $inPath")
        }
        // If configure throws, o stays in the in-path set, so any later call with o reports a
        // cycle.
        inPath.add(o)
        o.configure(this)
        inPath.remove(o)
        // Checked again because configure receives this registry and may resolve o itself through
        // it. Without the check, o would be added twice.
        if (!visited.contains(o)) {
            if (CorePlugin::class.java.isAssignableFrom(o.javaClass)) {
                visited.add(0, o)
            } else {
                visited.add(o)
            }
        }
    }

    /**
     * Encodes o into the stream with the encoder registered for its class in OooO0O0. The context
     * is built from the stream, both maps and the fallback. A missing encoder throws
     * EncodingException before anything is written.
     */
    @Throws(IOException::class)
    fun OooO0o(o: Any, stream: ByteArrayOutputStream) {
        val defaultEncoder = StreamEncoderContext.DEFAULT_ENCODER
        val map = OooO0OO as HashMap<Any?, Any?>
        val map1 = OooO0O0 as HashMap<Any?, Any?>
        val fallback = OooO0Oo as FallbackEncoder
        val context = StreamEncoderContext(stream, map1, map, fallback)
        // The lookup is by exact runtime class, so an encoder registered for a supertype is not
        // found.
        val encoder: ValueEncoder? = map1[o.javaClass] as ObjectValueEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for ${o.javaClass}")
        }
        encoder.encode(o, context)
    }

    private fun typeVariableEquals(other: Any?): Boolean {
        if (OooO00o != 0) return super.equals(other)
        // When the flag is set, only a proxy whose handler is o0Oo0oo_2 can be equal, and the
        // bounds are compared too. Otherwise any TypeVariable with the same name and declaration
        // is equal, and its bounds are ignored.
        return if (o00oO0o.OooO00o) {
            if (other != null && Proxy.isProxyClass(other.javaClass) &&
                Proxy.getInvocationHandler(other) is o0Oo0oo_2
            ) {
                // The handler's OooO00o is compared on name, declaration and bounds in turn.
                // Kotlin's == calls equals and accepts null on either side.
                val o = (Proxy.getInvocationHandler(other) as o0Oo0oo_2).OooO00o
                OooO0OO as String == o.OooO0OO as String? &&
                    OooO0O0 as GenericDeclaration == o.OooO0O0 as GenericDeclaration? &&
                    OooO0Oo as ImmutableList<*>? == o.OooO0Oo as ImmutableList<*>?
            } else {
                false
            }
        } else if (other is TypeVariable<*>) {
            val that = other
            OooO0OO as String == that.name &&
                OooO0O0 as GenericDeclaration == that.genericDeclaration
        } else {
            false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (OooO00o == 0) {
            return typeVariableEquals(other)
        }
        return super.equals(other)
    }

    /**
     * Objects that are equal share name and declaration, so XOR of those two hashes keeps hashCode
     * consistent with equals. The bounds are left out because the non-flag branch of equals
     * ignores them.
     */
    private fun typeVariableHashCode(): Int {
        return if (OooO00o == 0) {
            (OooO0O0 as GenericDeclaration).hashCode() xor (OooO0OO as String).hashCode()
        } else {
            super.hashCode()
        }
    }

    override fun hashCode(): Int {
        if (OooO00o == 0) {
            return typeVariableHashCode()
        }
        return super.hashCode()
    }

    /**
     * The key is removed while holding the lock on the pending map. cancel(false) does not
     * interrupt a task that has already started.
     */
    override fun onComplete(task: PendingTask) {
        val requests = OooO0O0 as PendingRequests
        val key = OooO0OO as String?
        val future: Future<*> = OooO0Oo as ScheduledFuture<*>
        synchronized(requests.pending) {
            requests.pending.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Mode 0 keeps the directory private to the app. mapLibraryName adds the platform prefix and
     * suffix, for example libpl_droidsonroids_gif.so on Android.
     */
    fun libraryFile(context: Context): File {
        (OooO0OO as LibraryLoader).javaClass
        val libName = System.mapLibraryName("pl_droidsonroids_gif")
        // getDir creates the directory when it is missing, so the returned file's parent exists;
        // the library file itself may not.
        return File(context.getDir("lib", 0), libName)
    }

    /**
     * Each branch starts from the beginning of its source, so repeated calls decode the same
     * bytes. The buffer is rewound and the stream is reset.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        // Tag 2 reads a ByteBuffer in OooO0O0 and tag 3 the stream wrapper in OooO0O0. Every other
        // tag reads the descriptor wrapper in OooO0Oo, as tag 4 stores it.
        return when (OooO00o) {
            2 -> {
                val byteBuffer = ByteBufferUtil.rewind(OooO0O0 as ByteBuffer)
                BitmapFactory.decodeStream(
                    ByteBufferInputStream(byteBuffer), null, options
                )
            }
            3 -> {
                val wrapper = (OooO0O0 as com.bumptech.glide.load.data.OooOOO0_2)
                    .OooO0O0 as com.bumptech.glide.load.resource.bitmap.OooO00o_2
                wrapper.reset()
                BitmapFactory.decodeStream(wrapper, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor(
                (OooO0Oo as com.bumptech.glide.load.data.OooOOO0_2).OooO0o0().fileDescriptor,
                null, options
            )
        }
    }

    /**
     * A core plugin that is already resolved is returned first. Otherwise the first one among all
     * plugins is resolved through configurePlugin, which also adds it to the resolved list.
     */
    fun requireCorePlugin(): Plugin {
        var found: Plugin? = null
        // The resolved list is scanned first, so once one call has succeeded, later calls return
        // without configuring again.
        for (p in (OooO0OO as ArrayList<Plugin>)) {
            if (CorePlugin::class.java.isAssignableFrom(p.javaClass)) {
                found = p
                break
            }
        }
        return found
            ?: run {
                var fromAll: Plugin? = null
                for (p in (OooO0O0 as ArrayList<Plugin>)) {
                    if (CorePlugin::class.java.isAssignableFrom(p.javaClass)) {
                        configurePlugin(p)
                        fromAll = p
                        break
                    }
                }
                fromAll ?: throw IllegalStateException(
                    "Requested plugin is not added: ${CorePlugin::class.java.name}, plugins: ${OooO0O0 as ArrayList<Plugin>}"
                )
            }
    }

    /**
     * The first parser that returns something other than UNKNOWN wins. An empty parser list, or no
     * match, gives UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        // Follows decodeBitmap's layout per tag. Tag 2 passes the rewound buffer and the parser
        // list to a helper. Tag 3 resets the stream wrapper and passes it with the list and the
        // byte pool. Other tags loop over the parsers here.
        return when (OooO00o) {
            2 -> {
                val byteBuffer = ByteBufferUtil.rewind(OooO0O0 as ByteBuffer)
                kotlin.jvm.internal.OooO0OO_2.OooO0o(OooO0OO as ArrayList<*>, byteBuffer)
            }
            3 -> {
                val wrapper = (OooO0O0 as com.bumptech.glide.load.data.OooOOO0_2)
                    .OooO0O0 as com.bumptech.glide.load.resource.bitmap.OooO00o_2
                wrapper.reset()
                kotlin.jvm.internal.OooO0OO_2.OooO0o0(
                    OooO0Oo as ArrayList<*>, wrapper, OooO0OO as ByteArrayPool
                )
            }
            else -> {
                val rewinder = OooO0Oo as com.bumptech.glide.load.data.OooOOO0_2
                val pool = OooO0O0 as ByteArrayPool
                val list = OooO0OO as ArrayList<HeaderParser>
                var ret: ImageType? = null
                // Each parser reads from a new stream over the descriptor. The finally block
                // closes that stream and calls the rewinder again, even when the parser throws.
                for (parser in list) {
                    // Declared before try so that the finally block can skip the close when the
                    // FileInputStream or wrapper constructor threw.
                    var stream: com.bumptech.glide.load.resource.bitmap.OooO00o_2? = null
                    try {
                        stream = com.bumptech.glide.load.resource.bitmap.OooO00o_2(
                            FileInputStream(rewinder.OooO0o0().fileDescriptor), pool
                        )
                        val imageType = parser.getType(stream)
                        // Later parsers are never asked. For example, with parsers answering
                        // UNKNOWN, then PNG, then JPEG, the result is PNG and the third parser
                        // does not run.
                        if (imageType != ImageType.UNKNOWN) {
                            ret = imageType
                            break
                        }
                    } finally {
                        if (stream != null) {
                            stream.OooO0O0()
                        }
                        rewinder.OooO0o0()
                    }
                }
                ret ?: ImageType.UNKNOWN
            }
        }
    }

    /**
     * A null backend name or priority throws before anything is built or scheduled.
     */
    fun send(event: TransportEvent) {
        val callback = ScheduleCallback(0)
        val transportContext = OooO0O0 as TransportContextImpl
        val encoding = OooO0OO as PayloadEncoding
        val runtime = OooO0Oo as TransportRuntime
        // Backend name and extras come from the stored context, but the priority comes from each
        // event, so one sender can emit at different priorities.
        val builder = TransportContext.builder()
        builder.backendName = transportContext.backendName
            ?: throw NullPointerException("Null backendName")
        builder.priority = event.priority
            ?: throw NullPointerException("Null priority")
        builder.extras = transportContext.extras
        val transportContext2 = builder.build()
        val eventBuilder = EventBuilder()
        eventBuilder.metadata = HashMap()
        // Both clocks are read before encoding, so the timestamps mark when send was called, not
        // when the record is scheduled.
        eventBuilder.eventMillis = runtime.eventClock.getTime()
        eventBuilder.uptimeMillis = runtime.uptimeClock.getTime()
        eventBuilder.transportName = "FCM_CLIENT_EVENT_LOGGING"
        val payload = event.payload
        val encoder = com.google.firebase.messaging.o000oOoO_2.OooO00o
        val stream = ByteArrayOutputStream()
        // An IOException is swallowed here, so the payload may hold only the bytes written before
        // the failure, or none.
        try {
            encoder.OooO0o(payload, stream)
        } catch (ignored: IOException) {
        }
        val bytes = stream.toByteArray()
        eventBuilder.payload = EncodedPayload(encoding, bytes)
        eventBuilder.code = null
        val record = eventBuilder.build()
        val scheduler = runtime.scheduler as EventScheduler
        // The record is handed to the scheduler's executor, and this method returns without
        // waiting for it.
        scheduler.executor.execute(
            androidx.media3.common.util.OooO0O0_2(scheduler, transportContext2, callback, record)
        )
    }
}
