/*
 * Adapts one object to many callback interfaces: each instance pairs a target with a kind, and
 * each interface method casts the target (and sometimes its argument) to the type that role needs
 * and forwards to it. The roles include completing futures, answering bridge calls for the import
 * screen, mapping camera state, filtering codecs, and sending payloads to player listeners and
 * metrics collectors. Others rotate output targets, build renderers, drain images and close
 * resources once a task is done. A target whose type does not fit the method being called fails at
 * the cast with a ClassCastException.
 */
package app.capture;

import app.player.PlayerInfo;
import app.player.PlayerSnapshot;
import app.player.PlayerListener;
import app.player.PlayerUpdate;
import app.player.PlayerEvent;
import app.player.TrackFormat;

import app.media.CaptureFailure;
import app.media.ImageQueue;
import app.media.MediaResource;
import app.media.CameraState;
import app.media.RotationInfo;
import app.media.MediaHelper;

import app.render.RenderEvents;
import app.render.RenderUnit;
import app.render.RendererSource;
import app.render.FrameCounters;
import app.render.RenderTarget;

import app.surface.SurfaceOutput;
import app.surface.SettableResult;
import app.surface.OutputConfig;
import app.surface.OutputTarget;

import app.codec.CodecFilter;
import app.codec.CodecMimeTypes;
import app.codec.CodecInfo;

import app.source.LoadInfo;
import app.source.LoadRequest;

import app.parcel.DirectExecutors;
import app.parcel.TextReader;
import app.parcel.CloseHelper;

import app.analytics.AnalyticsOwner;
import app.analytics.MetricsCollector;
import app.bridge.BridgeCall;
import app.bridge.CallHandler;
import app.bridge.CallResult;
import app.callbacks.CompletedTask;
import app.callbacks.DoneCallback;
import app.callbacks.ValueSource;
import app.captions.CaptionGroup;
import app.channel.ChannelReply;
import app.checks.Nulls;
import app.common.LogWriter;
import app.common.TaskExecutor;
import app.concurrent.FutureCompleter;
import app.concurrent.FutureResolver;
import app.functions.Mapper;
import app.futures.AsyncTransform;
import app.futures.FutureChains;
import app.lifecycle.Lifecycles;
import app.pending.PendingResult;
import app.renderers.ExtraRenderer;
import app.renderers.RenderConfig;
import app.resource.ManagedResource;
import app.scope.TaskScope;
import app.sink.EventSink;
import app.state.CameraStatus;
import app.suppliers.ValueCallback;
import app.trace.Threading;
import app.util.ListenerAction;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.impl.ImageReaderProxy;

import com.zalsalor.qread.ImportActivity;
import com.zalsalor.qread.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

// A single class serving many callback roles; "kind" selects the behaviour and "target" holds its state.
public final class DispatchingHandler
        implements ImageReaderProxy.OnImageAvailableListener, FutureResolver, Mapper, ListenerAction, CallHandler, ValueCallback, AsyncTransform,
        RendererSource, CodecFilter, DoneCallback, ValueSource {
    /**
     * Chooses the branch in the methods that switch on it; methods without a switch ignore it. The
     * switches name kinds 2, 4, 5, 7 to 15, 18 and 27, and any other value takes each switch's
     * default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands the completer to the target so the future can be finished later; the returned string
     * only labels the future. Kind 4 chains the pending result into the completer on a direct
     * executor, while kind 18 and the default just store the completer on the target.
     */
    @Override
    public Object complete(FutureCompleter completer) {
        switch (this.kind) {
            case 4:
                {
                    TaskExecutor executor = DirectExecutors.get();
                    PendingResult result = (PendingResult) this.target;
                    FutureChains.propagate(false, result, completer, executor);
                    return "nonCancellationPropagating[" + result + "]";
                }
            case 18:
                {
                    SettableResult settableResult = (SettableResult) this.target;
                    settableResult.completer = completer;
                    return "SettableFuture hashCode: " + settableResult.hashCode();
                }
            default:
                ((SurfaceOutput) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    /**
     * Answers bridge calls from the import screen by method name. The switch runs on the name's
     * hash and each case confirms with equals, so an unknown name, a hash match with a different
     * name, or a null name all end in notImplemented. Each handled branch returns right after its
     * reply, so notImplemented is not sent as well.
     */
    @Override
    public void onMethodCall(BridgeCall call, CallResult result) {
        boolean fetched = ImportActivity.dataFetched;
        Nulls.checkParameter(call, "call");
        String method = call.name;
        if (method != null) {
            int hashCode = method.hashCode();
            ImportActivity importActivity = (ImportActivity) this.target;
            switch (hashCode) {
                case -1249317290:
                    if (!method.equals("geturi")) {
                        break;
                    } else {
                        ((ChannelReply) result).success(importActivity.importUri);
                        return;
                    }
                case 102230:
                    if (!method.equals("get")) {
                        break;
                    } else {
                        // The static flag is set before replying, and the reply is always the
                        // fixed string.
                        ImportActivity.dataFetched = true;
                        ((ChannelReply) result).success("1");
                        return;
                    }
                case 3127582:
                    if (!method.equals("exit")) {
                        break;
                    } else {
                        // The activity is finished first; if no main activity was ever created,
                        // the process ends here and no reply is sent.
                        importActivity.finish();
                        if (!MainActivity.created) {
                            System.exit(0);
                        }
                        ((ChannelReply) result).success("");
                        return;
                    }
                case 1219578985:
                    if (!method.equals("readContentUri")) {
                        break;
                    } else {
                        // Declared outside the try so the catch can close the descriptor and
                        // delete a partial copy.
                        ParcelFileDescriptor openFileDescriptor = null;
                        File createTempFile = null;
                        try {
                            Uri parse = Uri.parse((String) call.argument("uri"));
                            try {
                                // A refused persistable grant is only printed; the read is still
                                // attempted.
                                importActivity.getContentResolver().takePersistableUriPermission(parse, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            }
                            openFileDescriptor = importActivity.getContentResolver().openFileDescriptor(parse, "r");
                            // Reported as FILE_ERROR with nothing to clean up, since no stream or
                            // temporary file exists yet.
                            if (openFileDescriptor == null) {
                                ((ChannelReply) result).error("FILE_ERROR", "Content provider returned null ParcelFileDescriptor", null);
                                return;
                            }
                            FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                            createTempFile = File.createTempFile("import", ".tmp", importActivity.getCacheDir());
                            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                            // Copy the content into the temporary file, closing both streams with the failure attached.
                            try {
                                try {
                                    byte[] buffer = new byte[8192];
                                    // read returns -1 at end of stream, which ends the loop; a
                                    // zero-length read writes nothing and the loop continues.
                                    for (int read = fileInputStream.read(buffer); read >= 0; read = fileInputStream.read(buffer)) {
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                } catch (Throwable t) {
                                    CloseHelper.close(fileInputStream, t);
                                    throw t;
                                }
                                // On success the input stream is closed before the output stream.
                                CloseHelper.close(fileInputStream, null);
                            } catch (Throwable t) {
                                CloseHelper.close(fileOutputStream, t);
                                throw t;
                            }
                            CloseHelper.close(fileOutputStream, null);
                            // The descriptor is closed only after both streams are done, because
                            // the input stream reads through its file descriptor.
                            openFileDescriptor.close();
                            Nulls.checkValue(createTempFile);
                            // The copy is read back as UTF-8 text and then deleted.
                            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(createTempFile), StandardCharsets.UTF_8);
                            String text;
                            try {
                                text = TextReader.readText(inputStreamReader);
                            } catch (Throwable t) {
                                CloseHelper.close(inputStreamReader, t);
                                throw t;
                            }
                            CloseHelper.close(inputStreamReader, null);
                            createTempFile.delete();
                            ((ChannelReply) result).success(text);
                            return;
                        } catch (Exception e) {
                            // A failed import leaves no open descriptor and no copy in the cache.
                            if (openFileDescriptor != null) {
                                // A failure while closing is added as suppressed, so the reported
                                // message stays that of the original exception.
                                try {
                                    openFileDescriptor.close();
                                } catch (IOException closeError) {
                                    e.addSuppressed(closeError);
                                }
                            }
                            if (createTempFile != null) {
                                createTempFile.delete();
                            }
                            e.printStackTrace();
                            ((ChannelReply) result).error("ERROR", e.getMessage(), null);
                            return;
                        }
                    }
                default:
                    break;
            }
        }
        ((ChannelReply) result).notImplemented();
    }

    /**
     * Ignores its input and returns the camera state's ready future, so the chain next waits on
     * that future.
     */
    @Override
    public PendingResult apply(Object value) {
        return ((CameraState) this.target).readyFuture;
    }

    /**
     * Writes the incoming camera state into the shared status singleton, releases the task scope
     * held as target, and returns that same singleton. Every call therefore overwrites the one
     * instance that all callers see.
     */
    @Override
    public Object map(Object value) {
        CameraState state = (CameraState) value;
        CameraStatus status = CameraStatus.INSTANCE;
        status.state = state;
        Lifecycles.release((TaskScope) this.target);
        return status;
    }

    /**
     * Returns 1 only when the codec's MIME type equals the format's type or its alternative type
     * and the codec supports the format. Otherwise it returns 0.
     */
    @Override
    public int matches(Object candidate) {
        CodecInfo codecInfo = (CodecInfo) candidate;
        TrackFormat format = (TrackFormat) this.target;
        String mimeType = format.mimeType;
        String codecMimeType = codecInfo.mimeType;
        // The alternative type is checked only when the primary type differs.
        boolean mimeMatches = codecMimeType.equals(mimeType) || codecMimeType.equals(CodecMimeTypes.alternativeMimeType(format));
        if (mimeMatches) {
            return codecInfo.supportsFormat(format, false) ? 1 : 0;
        }
        return 0;
    }

    /**
     * Delivers the stored payload to one listener or collector: kinds 7 to 12 call a player
     * listener, and kinds 13 to 15 and the default update a metrics collector. Kind 10 reads the
     * host's last update at delivery time, not when this handler was built.
     */
    @Override
    public void applyAction(Object obj) {
        switch (this.kind) {
            case 7:
                ((PlayerListener) obj).onUpdate((PlayerUpdate) this.target);
                return;
            case 8:
                ((PlayerListener) obj).onEvent((PlayerEvent) this.target);
                return;
            case 9:
                ((PlayerListener) obj).onCaptions((CaptionGroup) this.target);
                return;
            case 10:
                ((PlayerListener) obj).onUpdate(((RenderEvents) this.target).host.lastUpdate);
                return;
            case 11:
                ((PlayerListener) obj).onInfo((PlayerInfo) this.target);
                return;
            case 12:
                ((PlayerListener) obj).onItems((List) this.target);
                return;
            case 13:
                {
                    MetricsCollector collector = (MetricsCollector) obj;
                    // Adds to the running totals rather than replacing them: 3 dropped frames on a
                    // collector already at 5 leaves 8.
                    collector.droppedFrames = ((FrameCounters) this.target).droppedCount + collector.droppedFrames;
                    collector.renderedFrames = ((FrameCounters) this.target).renderedCount + collector.renderedFrames;
                    return;
                }
            case 14:
                ((MetricsCollector) obj).snapshot = (PlayerSnapshot) this.target;
                return;
            // Kind 15 only dereferences the collector, so a null collector throws and nothing is
            // recorded.
            case 15:
                ((MetricsCollector) obj).getClass();
                return;
            // Reached by kind 16 from the load constructor and by any unlisted kind, whose target
            // must then also be a LoadInfo.
            default:
                {
                    MetricsCollector collector = (MetricsCollector) obj;
                    collector.loadKind = ((LoadInfo) this.target).kind;
                    return;
                }
        }
    }

    /**
     * Applies a device rotation to every output in the map, whose keys are configs and whose
     * values are targets, correcting for each output's own rotation and mirroring.
     */
    public void updateRotation(RotationInfo rotationInfo) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            // Example: device 90 and output rotation 180 give -90, which normalises to 270; for a
            // mirrored output it becomes 90 instead.
            int degrees = rotationInfo.degrees - ((OutputConfig) entry.getKey()).rotation;
            if (((OutputConfig) entry.getKey()).mirrored) {
                degrees = -degrees;
            }
            // Normalise into the range [0, 360).
            int normalized = (degrees % 360 + 360) % 360;
            ((OutputTarget) entry.getValue()).setRotation(normalized, -1);
        }
    }

    /**
     * Builds the standard renderers through a media helper of kind 13 and appends one extra
     * renderer made from the same config. The result is always one entry longer, with the extra
     * renderer last.
     */
    @Override
    public RenderUnit[] createRenderers(Handler handler, RenderEvents videoOutput, RenderEvents audioOutput,
            RenderEvents textOutput, RenderEvents metadataOutput) {
        RenderConfig config = (RenderConfig) this.target;
        RenderUnit[] renderers = new MediaHelper(config.source, 13)
                .createRenderers(handler, videoOutput, audioOutput, textOutput, metadataOutput);
        RenderUnit[] extended = Arrays.copyOf(renderers, renderers.length + 1);
        extended[renderers.length] = new ExtraRenderer(config);
        return extended;
    }

    /**
     * Kind 2 raises the queue's pending count under its lock before handing the reader on, so the
     * count is already raised when onImage runs. The default kind takes the latest image and
     * discards it.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        switch (this.kind) {
            case 2:
                {
                    ImageQueue imageQueue = (ImageQueue) this.target;
                    synchronized (imageQueue.lock) {
                        imageQueue.pendingImages++;
                    }
                    imageQueue.onImage(imageReader);
                    return;
                }
            default:
                {
                    MediaHelper mediaHelper = (MediaHelper) this.target;
                    mediaHelper.getClass();
                    try {
                        // The acquired image is closed right after logging; an
                        // IllegalStateException from acquiring is caught below, so the listener
                        // returns normally.
                        AutoCloseable image = imageReader.acquireLatestImage();
                        if (image != null) {
                            Threading.verify();
                            LogWriter.write("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                            try {
                                image.close();
                            } catch (Exception e) {
                                // A checked exception from close leaves through sneakyThrow
                                // unwrapped, though this method declares none.
                                throw sneakyThrow(e);
                            }
                        } else {
                            new CaptureFailure("Failed to acquire latest image", null);
                            Threading.verify();
                        }
                    } catch (IllegalStateException e) {
                        new CaptureFailure("Failed to acquire latest image", e);
                        Threading.verify();
                    }
                    return;
                }
        }
    }

    /**
     * Posts each value unchanged to the event sink held as target.
     */
    @Override
    public void forward(Object obj) {
        ((EventSink) this.target).post(obj);
    }

    /**
     * Closes the target once the task completes; the task is only checked for null. Kind 27
     * expects a managed resource and every other kind a media resource.
     */
    @Override
    public void closeOnDone(CompletedTask task) {
        switch (this.kind) {
            case 27:
                Nulls.checkParameter(task, "it");
                ((ManagedResource) this.target).close();
                return;
            default:
                Nulls.checkParameter(task, "it");
                ((MediaResource) this.target).close();
                return;
        }
    }

    /**
     * Kind 5 returns the target as a render target; any other kind expects another handler as
     * target, and the cast fails otherwise.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 5:
                return (RenderTarget) this.target;
            default:
                return (DispatchingHandler) this.target;
        }
    }

    /**
     * Fixes kind 16, which sends applyAction to its default branch; only the load info is kept,
     * and the other arguments are not stored.
     */
    public DispatchingHandler(AnalyticsOwner owner, LoadRequest request, LoadInfo loadInfo, IOException error, boolean cancelled) {
        this.kind = 16;
        this.target = loadInfo;
    }

    /**
     * The owner is not stored; only target and kind are kept.
     */
    public DispatchingHandler(AnalyticsOwner owner, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 15, whose action only dereferences the collector; the owner and value are not
     * stored.
     */
    public DispatchingHandler(AnalyticsOwner owner, Object target, long value) {
        this.kind = 15;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown as is; the return type only
        // lets callers write throw before the call.
        throw (T) thrown;
    }
}
