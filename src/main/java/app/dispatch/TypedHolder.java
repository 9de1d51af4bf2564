/*
 * Packs many small callbacks and value pairs into one generic class. Each constructor stores an
 * integer tag plus two untyped values in first and second, and the interface methods cast those
 * fields back to the types that constructor stored. equals, hashCode, toString, then and
 * toJsonObject switch on tag to pick a behaviour, while the other methods assume the holder was
 * built by the matching constructor and fail with a ClassCastException otherwise. The tags cover
 * rule evaluation over scopes, ad adapter callbacks, messaging task continuations, caption track
 * setup and parsing, offline ping storage, and outcome JSON bodies.
 */
package app.dispatch;

import adsbridge.EnabledEventRunnable;
import adsbridge.OfflinePingSender;

import adsinternal.AdEventListener;
import adsinternal.AdExecutor;
import adsinternal.AdExecutors;
import adsinternal.AdLoadListener;
import adsinternal.AdapterCallback;
import adsinternal.AdapterInitTracker;
import adsinternal.AdapterParams;
import adsinternal.AdapterRegistry;
import adsinternal.BufferedPing;
import adsinternal.ByteArrayHolder;
import adsinternal.ByteReader;
import adsinternal.CompositeAdListener;
import adsinternal.DatabaseOperation;
import adsinternal.DecoderStats;
import adsinternal.Engine;
import adsinternal.ExtractorSink;
import adsinternal.FormatBuilder;
import adsinternal.FutureListener;
import adsinternal.InitializationListener;
import adsinternal.LegacyByteArrayHolder;
import adsinternal.LegacySourceFactory;
import adsinternal.LegacyStreamSource;
import adsinternal.LegacyStreamSourceBase;
import adsinternal.ListenerEntry;
import adsinternal.MediationAdapterWrapper;
import adsinternal.MediationListener;
import adsinternal.OfflinePingStore;
import adsinternal.PlaybackListener;
import adsinternal.PrefixedLegacyStreamSource;
import adsinternal.PrefixedStreamSource;
import adsinternal.PrimaryRequest;
import adsinternal.RemoteAdService;
import adsinternal.RemoteTextSource;
import adsinternal.SecondaryRequest;
import adsinternal.ServiceInitializer;
import adsinternal.SourceFactory;
import adsinternal.StreamSource;
import adsinternal.StreamSourceBase;
import adsinternal.TrackIds;
import adsinternal.TrackSink;
import adsinternal.ValueMapper;
import adsinternal.ValueSupplier;

import adsruntime.AdServices;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.v1_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.zzkc;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import evaluation.EvalUtils;

import events.EventContext;

import interpreter.EvaluationScope;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import log.AdLog;

import messagingsupport.ResultCodeContinuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import outcomes.OutcomeEndpoint;

import pairs.ValuePair;

import com.google.android.gms.common.util.PlatformVersion;

import rules.CallableValue;
import rules.ComparisonFunctions;
import rules.ControlFunctions;
import rules.EventSnapshot;
import rules.EventValue;
import rules.FallbackFunctionSet;
import rules.FunctionCall;
import rules.FunctionSet;
import rules.ListenerProxy;
import rules.LogicFunctions;
import rules.MathFunctions;
import rules.NumberValue;
import rules.ObjectFunctions;
import rules.StringFunctions;
import rules.Value;
import rules.ValueSink;
import rules.VariableFunctions;

import runtime.RpcContinuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import wrapping.WrappedObject;

/**
 * Holder of two values whose behaviour is selected by {@link #tag}.
 */
public class TypedHolder<T>
implements Continuation,
InitializationListener,
ServiceInitializer,
com.google.android.gms.ads.mediation.MediationAdLoadCallback,
AdapterCallback,
SourceFactory,
LegacySourceFactory,
FutureListener,
DatabaseOperation,
ValueSupplier,
ValueSink {
    /**
     * Tells equals, hashCode, toString, then and toJsonObject how to read first and second; the
     * int constructor accepts any value, including 0, which those methods treat as a plain pair.
     */
    public int tag;
    /**
     * Several constructors reverse the natural order (engine before state, listener before
     * wrapper, proxy before service), so check the constructor before casting either field.
     */
    public T first;
    public T second;

    /**
     * Tag 21 holder for addArgument: the scope goes in first and the variable name in second.
     */
    public TypedHolder(EvaluationScope scope, String name) {
        this.tag = 21;
        this.first = (T)scope;
        this.second = (T)name;
    }

    /**
     * Used with tag 20 holders: a FunctionCall whose name is a key added by indexRule goes to that
     * function set, and any other name goes to the fallback set in second, which still receives
     * the same name; values that are not calls come back unchanged.
     */
    public Value resolve(EvaluationScope scope, Value value) {
        EvalUtils.checkScope(scope);
        if (value instanceof FunctionCall) {
            FunctionCall call = (FunctionCall)value;
            ArrayList<Value> arguments = call.arguments;
            String name = call.name;
            FunctionSet functions = ((Map<String,FunctionSet>)this.first).containsKey(name) ? (FunctionSet)((Map)this.first).get(name) : (FallbackFunctionSet)this.second;
            return functions.evaluate(name, scope, arguments);
        }
        return value;
    }

    /**
     * Tag 6 holder read by registerWithPackage.
     */
    public TypedHolder(Context context, String identifier) {
        this.tag = 6;
        this.first = (T)context;
        this.second = (T)identifier;
    }

    /**
     * Needs a tag 12 holder; the tracker is marked initialized before either adapter call runs.
     */
    @Override
    public void setEnabled(boolean enabled) {
        AdapterInitTracker tracker = (AdapterInitTracker)this.first;
        v1_2 adapter = (v1_2)this.second;
        tracker.markInitialized();
        adapter.c0();
        ((w1_2)adapter.T0()).o();
    }

    /**
     * Binds the value under the stored name in the stored scope and returns that same scope, so
     * several arguments can be added in a chain.
     */
    @Override
    public EvaluationScope addArgument(Value value) {
        ((EvaluationScope)this.first).assign((String)this.second, value);
        return (EvaluationScope)this.first;
    }

    /**
     * Tag 24 holder read by the case 24 branch of then.
     */
    public TypedHolder(Context context, Intent intent) {
        this.tag = 24;
        this.first = (T)context;
        this.second = (T)intent;
    }

    /**
     * Only tag 0 compares by value, and only against a ValuePair: both fields must be the same
     * reference or equal, with null matching only null; every other tag keeps identity equality.
     */
    @Override
    public boolean equals(Object object) {
        switch (this.tag) {
            default: {
                return super.equals(object);
            }
            case 0:
        }
        if (!(object instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair)object;
        return (pair.first == this.first || null != pair.first && pair.first.equals(this.first))
                && (pair.second == this.second || null != pair.second && pair.second.equals(this.second));
    }

    /**
     * For tag 0 the field hashes are XORed with null counted as 0, so (a, b) and (b, a) hash alike
     * and two null fields give 0, which stays consistent with the value equality above.
     */
    @Override
    public int hashCode() {
        switch (this.tag) {
            default: {
                return super.hashCode();
            }
            case 0:
        }
        return (this.first == null ? 0 : ((Object)this.first).hashCode())
                ^ (this.second == null ? 0 : ((Object)this.second).hashCode());
    }

    /**
     * Tag 2 returns the text fetched at construction, which is null if that fetch failed; tag 27
     * serializes the endpoints, tag 28 names both arrays, tag 0 prints Pair{first second}, and
     * other tags fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            default: {
                return super.toString();
            }
            case 2: {
                return (String)this.first;
            }
            case 27: {
                return this.toJsonObject().toString();
            }
            case 28: {
                return "OSOutcomeSourceBody{notificationIds=" + ((JSONArray)this.first) + ", inAppMessagesIds=" + ((JSONArray)this.second) + '}';
            }
            case 0:
        }
        return "Pair{" + this.first + " " + this.second + "}";
    }

    /**
     * Tag 15: the handler is only required, and only kept, when a listener is given, so with no
     * listener first is null and postSafely posts nothing.
     */
    public TypedHolder(Handler handler, PlaybackListener listener) {
        this.tag = 15;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.first = (T)handler;
        this.second = (T)listener;
    }

    /**
     * With a handler present, posts an EnabledEventRunnable that carries this holder and the
     * stats; the work runs later on the handler's thread, not inside this call.
     */
    public void postSafely(DecoderStats stats) {
        // acquires the stats lock so that earlier updates are visible
        synchronized (stats) {
        }
        Handler handler = (Handler)this.first;
        if (handler != null) {
            handler.post(new EnabledEventRunnable(this, stats));
        }
    }

    /**
     * Tag 1 holder read by the case 1 branch of then.
     */
    public TypedHolder(com.google.android.gms.cloudmessaging.a_2 client, Bundle bundle) {
        this.tag = 1;
        this.first = (T)client;
        this.second = (T)bundle;
    }

    /**
     * The branch depends on tag: 1 and 24 may swap in a follow-up task, and any other tag (25 in
     * practice) does bookkeeping and hands back the incoming task.
     */
    @Override
    public Object then(Task result) {
        switch (this.tag) {
            default: {
                com.google.firebase.messaging.c_2 requests = (com.google.firebase.messaging.c_2)this.first;
                String key = (String)this.second;
                // The key is removed while holding the lock of the object in first, so other code
                // that locks on that object sees the removal as one step; the original task is
                // returned unchanged.
                synchronized (requests) {
                    requests.b.remove(key);
                    return result;
                }
            }
            case 24: {
                Intent intent;
                Context context = (Context)this.first;
                intent = (Intent)this.second;
                Object lock = com.google.firebase.messaging.a_2.c;
                // isAtLeastO is checked first, so on older platforms getResult is never read and
                // the task passes through; on newer ones only the result 402 triggers the
                // follow-up task.
                if (PlatformVersion.isAtLeastO() && ((Integer)result.getResult()).intValue() == 402) {
                    return com.google.firebase.messaging.a_2.a(context, intent).continueWith(Runnable::run, ResultCodeContinuation.INSTANCE);
                }
                return result;
            }
            case 1:
        }
        com.google.android.gms.cloudmessaging.a_2 client;
        Bundle request;
        client = (com.google.android.gms.cloudmessaging.a_2)this.first;
        request = (Bundle)this.second;
        Objects.requireNonNull(client);
        // A failed task, a null response, or a response without the "google.messenger" key returns
        // the incoming task; only a successful response carrying that key is replaced by a new
        // request built from the stored bundle.
        if (result.isSuccessful()) {
            Bundle response = (Bundle)result.getResult();
            if (response != null && response.containsKey("google.messenger")) {
                result = client.b(request).continueWithTask(Runnable::run, RpcContinuation.INSTANCE);
            }
        }
        return result;
    }

    /**
     * Tag 10 holder whose two values setupAdapter hands on unchanged.
     */
    public TypedHolder(String string, AdapterParams params) {
        this.tag = 10;
        this.first = (T)string;
        this.second = (T)params;
    }

    /**
     * The argument must be a v1_2; the stored string and params are passed to its Q0 in that
     * order.
     */
    @Override
    public void setupAdapter(Object object) {
        ((v1_2)object).Q0((String)this.first, (AdapterParams)this.second);
    }

    public TypedHolder(String string, String[] values) {
        this.tag = 16;
        this.first = (T)string;
        this.second = (T)values;
    }

    /**
     * Tag 18: second starts as an array of nulls, one slot per caption format, and only
     * createCaptionTracks fills it, so it must run before parseChunk.
     */
    public TypedHolder(List<zzkc> list) {
        this.tag = 18;
        this.first = (T)list;
        this.second = (T)new TrackSink[list.size()];
    }

    /**
     * For each stored format, in list order, opens a track of type 3 on the output, validates its
     * CEA mime type, and gives the track a new format built from the old one's selection flags,
     * language, accessibility channel and initialization data under a fresh id.
     */
    public void createCaptionTracks(ExtractorSink output, TrackIds trackIds) {
        for (int i = 0; i < ((TrackSink[])this.second).length; ++i) {
            // next is called before trackId and formatId are read, so each format gets the ids for
            // its own step; reordering would reuse the previous step's ids.
            trackIds.next();
            TrackSink track = output.track(trackIds.trackId(), 3);
            zzkc format = (zzkc)((List<zzkc>)this.first).get(i);
            String mimeType = format.y;
            boolean valid = "application/cea-608".equals((Object)mimeType) || "application/cea-708".equals((Object)mimeType);
            // valueOf turns a null mime type into "null"; only an empty mime type leaves the
            // message as the bare prefix.
            String mimeTypeText = String.valueOf((Object)mimeType);
            com.google.android.gms.internal.ads.d_2.e(valid, mimeTypeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeTypeText) : new String("Invalid closed caption mime type provided: "));
            FormatBuilder builder = new FormatBuilder();
            builder.id = trackIds.formatId();
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.q;
            builder.language = format.p;
            builder.accessibilityChannel = format.Q;
            builder.initializationData = format.A;
            track.format(new zzkc(builder));
            ((TrackSink[])this.second)[i] = track;
        }
    }

    /**
     * Tag 12 holder read by setEnabled.
     */
    public TypedHolder(AdapterInitTracker tracker, v1_2 adapter) {
        this.tag = 12;
        this.first = (T)tracker;
        this.second = (T)adapter;
    }

    /**
     * Tag 28 holder used by toString and the default branch of toJsonObject.
     */
    public TypedHolder(JSONArray notificationIds, JSONArray inAppMessageIds) {
        this.tag = 28;
        this.first = (T)notificationIds;
        this.second = (T)inAppMessageIds;
    }

    public TypedHolder(JSONArray notificationIds, JSONArray inAppMessageIds, int defaults) {
        // Bit 1 gives an empty first array and bit 2 an empty second array. A cleared bit keeps
        // the array passed for that field. For example, 3 gives two empty arrays and 0 keeps both.
        this((defaults & 1) != 0 ? new JSONArray() : notificationIds, (defaults & 2) != 0 ? new JSONArray() : inAppMessageIds);
    }

    /**
     * Tag 27 builds {"from":…,"to":…}; every other tag writes both arrays, so two empty arrays
     * give {"notification_ids":[],"in_app_message_ids":[]}.
     */
    public JSONObject toJsonObject() {
        switch (this.tag) {
            default: {
                try {
                    return new JSONObject().put("notification_ids", (Object)((JSONArray)this.first)).put("in_app_message_ids", (Object)((JSONArray)this.second));
                }
                catch (JSONException jsonException) {
                    // sneakyThrow never returns; the throw only tells the compiler this branch
                    // ends.
                    throw TypedHolder.sneakyThrow(jsonException);
                }
            }
            case 27:
        }
        {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("from", ((OutcomeEndpoint)this.first).toJson());
                jsonObject.put("to", ((OutcomeEndpoint)this.second).toJson());
            }
            catch (JSONException jsonException) {
                // The error is printed and not rethrown, so the object returned may hold only
                // "from", or be empty.
                jsonException.printStackTrace();
            }
            return jsonObject;
        }
    }

    /**
     * Tag 11 holder read by persistPing.
     */
    public TypedHolder(OfflinePingStore store, BufferedPing ping) {
        this.tag = 11;
        this.first = (T)store;
        this.second = (T)ping;
    }

    /**
     * Runs with an SQLiteDatabase as its argument and stores one row per ping; event_state is
     * saved one lower than the ping's value, so 1 is stored as 0.
     */
    @Override
    public Object persistPing(Object object) {
        OfflinePingStore store = (OfflinePingStore)this.first;
        BufferedPing ping = (BufferedPing)this.second;
        SQLiteDatabase database = (SQLiteDatabase)object;
        Objects.requireNonNull(store);
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.timestamp));
        values.put("gws_query_id", (String)ping.queryId);
        values.put("url", (String)ping.url);
        values.put("event_state", Integer.valueOf(ping.eventState - 1));
        // The row is inserted before scheduling, so a failed scheduling attempt still leaves the
        // ping stored.
        database.insert("offline_buffered_pings", null, values);
        com.google.android.gms.ads.internal.util.g_2 utils = AdServices.INSTANCE.utilities;
        OfflinePingSender sender = com.google.android.gms.ads.internal.util.g_2.c(store.context);
        // With no sender the method just returns, and a RemoteException is logged rather than
        // thrown; either way the result is null.
        if (sender != null) {
            try {
                Context context = store.context;
                sender.schedule(new WrappedObject<>(context));
            }
            catch (RemoteException remoteException) {
                AdLog.error("Failed to schedule offline ping sender.", remoteException);
            }
        }
        return null;
    }

    /**
     * Shares tag 13 with the PrimaryRequest constructor; which field is null tells the two apart.
     */
    public TypedHolder(SecondaryRequest request) {
        this.tag = 13;
        this.first = null;
        this.second = (T)request;
    }

    public TypedHolder(AdapterRegistry registry, v1_2 adapter) {
        this.tag = 9;
        this.first = (T)registry;
        this.second = (T)adapter;
    }

    /**
     * Sends the wrapped context, the stored identifier and the context's package name to the
     * service in one call.
     */
    @Override
    public void registerWithPackage(RemoteAdService service) {
        Context context = (Context)this.first;
        String identifier = (String)this.second;
        service.initialize(new WrappedObject<>(context), identifier, context.getPackageName());
    }

    /**
     * Tag 4: the engine goes in first and its state in second, matching notifyFailure.
     */
    public TypedHolder(v0_2 engineState, Engine engine) {
        this.tag = 4;
        this.second = (T)engineState;
        this.first = (T)engine;
    }

    /**
     * Tag 2: the text is fetched once here, and a RemoteException leaves null in first instead of
     * failing construction.
     */
    public TypedHolder(RemoteTextSource source) {
        String text;
        this.tag = 2;
        this.second = (T)source;
        try {
            text = source.getText();
        }
        catch (RemoteException remoteException) {
            AdLog.warnWithCause("", remoteException);
            text = null;
        }
        this.first = (T)text;
    }

    public TypedHolder(PrimaryRequest request) {
        this.tag = 13;
        this.first = (T)request;
        this.second = null;
    }

    /**
     * Tag 5: logs the adapter's class name and the error's code, message and domain, then tells
     * the listener through three callbacks in order.
     */
    @Override
    public void onFailure(AdError error) {
        try {
            String adapterName = ((MediationAdapterWrapper)this.second).adapter.getClass().getCanonicalName();
            int code = error.code;
            String message = error.message;
            String domain = error.domain;
            StringBuilder stringBuilder = new StringBuilder(String.valueOf((Object)adapterName).length() + 87 + String.valueOf((Object)message).length() + String.valueOf((Object)domain).length());
            stringBuilder.append(adapterName);
            stringBuilder.append("failed to loaded mediation ad: ErrorCode = ");
            stringBuilder.append(code);
            stringBuilder.append(". ErrorMessage = ");
            stringBuilder.append(message);
            stringBuilder.append(". ErrorDomain = ");
            stringBuilder.append(domain);
            AdLog.warn(stringBuilder.toString());
            ((MediationListener)this.first).onAdFailedToLoadWithError(error.toInternalError());
            ((MediationListener)this.first).onAdFailedToLoadWithMessage(error.code, error.message);
            ((MediationListener)this.first).onAdFailedToLoad(error.code);
            return;
        }
        catch (RemoteException remoteException) {
            AdLog.warnWithCause("", remoteException);
            return;
        }
    }

    /**
     * Tag 5: the listener goes in first and the wrapper in second.
     */
    public TypedHolder(MediationAdapterWrapper wrapper, MediationListener listener) {
        this.tag = 5;
        this.second = (T)wrapper;
        this.first = (T)listener;
    }

    /**
     * Tag 22: rules in first run in ascending key order, each against a copy of the event taken
     * just before it runs; a rule that returns a non-number yields -1 and so is undone too, while
     * a result such as 0 keeps its changes. Rules in second run afterwards, and their results are
     * ignored.
     */
    public void applyRules(EvaluationScope scope, EventContext context) {
        EventValue event = new EventValue(context);
        for (Integer key : (Set<Integer>)((TreeMap)this.first).keySet()) {
            EventSnapshot snapshot = ((EventSnapshot)context.currentEvent).clone();
            int outcome = TypedHolder.evaluateToInt(scope, (CallableValue)((TreeMap)this.first).get(key), event);
            // outcomes 2 and -1 restore the event as it was before the rule ran
            if (outcome != 2 && outcome != -1) continue;
            context.currentEvent = snapshot;
        }
        for (Integer key : (Set<Integer>)((TreeMap)this.second).keySet()) {
            TypedHolder.evaluateToInt(scope, (CallableValue)((TreeMap)this.second).get(key), event);
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * Does not read the fields: wraps the listener with the default executor as a one-entry set.
     */
    public Set<ListenerEntry<AdEventListener>> createNgTargets(CompositeAdListener listener) {
        AdExecutor executor = AdExecutors.DEFAULT;
        return Collections.singleton(new ListenerEntry<>(listener, executor));
    }

    public Set<ListenerEntry<AdLoadListener>> createVcTargets(CompositeAdListener listener) {
        AdExecutor executor = AdExecutors.DEFAULT;
        return Collections.singleton(new ListenerEntry<>(listener, executor));
    }

    /**
     * Tag 7: each call asks the wrapped factory for a new source and puts it behind a holder for
     * the stored bytes, passing their length.
     */
    @Override
    public StreamSource createDataSource() {
        SourceFactory factory = (SourceFactory)this.first;
        byte[] bytes = (byte[])this.second;
        int defaultValue = StreamSourceBase.DEFAULT_VALUE;
        StreamSource source = factory.createDataSource();
        ByteArrayHolder holder = new ByteArrayHolder<>(bytes);
        return new PrefixedStreamSource(holder, bytes.length, source);
    }

    /**
     * Tag 8 counterpart of createDataSource, built the same way from the legacy types.
     */
    @Override
    public LegacyStreamSource createExtractor() {
        LegacySourceFactory factory = (LegacySourceFactory)this.first;
        byte[] bytes = (byte[])this.second;
        int defaultValue = LegacyStreamSourceBase.DEFAULT_VALUE;
        LegacyStreamSource source = factory.createExtractor();
        LegacyByteArrayHolder holder = new LegacyByteArrayHolder(bytes);
        return new PrefixedLegacyStreamSource(holder, bytes.length, source);
    }

    /**
     * Calls the function with the argument as its only parameter; a numeric result goes through
     * EvalUtils.toInt, and any other result gives -1, which applyRules treats as a request to
     * restore.
     */
    public static final int evaluateToInt(EvaluationScope scope, CallableValue function, Value argument) {
        Value result = function.call(scope, Collections.singletonList(argument));
        if (result instanceof NumberValue) {
            return EvalUtils.toInt(result.asNumber());
        }
        return -1;
    }

    /**
     * Keys are the command ids as decimal strings, for example 5 becomes "5"; if two sets share an
     * id, the set indexed later replaces the earlier one.
     */
    public void indexRule(FunctionSet functions) {
        // each command of the set is registered under its numeric id
        for (com.google.android.gms.internal.measurement.b_2 command : functions.commands) {
            String key = Integer.valueOf(command.n).toString();
            ((Map)this.first).put(key, functions);
        }
    }

    @Override
    public Object supply() {
        // Applies the mapper in second to a value read from the object in first; this is
        // independent of tag.
        i0_2 config = (i0_2)this.first;
        return ((ValueMapper)this.second).apply(config.e);
    }

    @Override
    public void notifyFailure() {
        v0_2 engineState = (v0_2)this.second;
        // The state field is set and the engine destroyed while the state's lock is held, so code
        // locking on the same object sees both as one step.
        synchronized (engineState.a) {
            ((v0_2)this.second).g = 1;
            AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
            ((Engine)this.first).destroy();
            return;
        }
    }

    /**
     * Tag 23: the proxy goes in first and the service in second.
     */
    public TypedHolder(AppMeasurementDynamiteService appMeasurementDynamiteService, ListenerProxy proxy) {
        this.tag = 23;
        this.second = (T)appMeasurementDynamiteService;
        this.first = (T)proxy;
    }

    /**
     * Tag 25 holder read by the default branch of then.
     */
    public TypedHolder(com.google.firebase.messaging.c_2 requests, String key) {
        this.tag = 25;
        this.first = (T)requests;
        this.second = (T)key;
    }

    /**
     * Tag 7 holder for createDataSource.
     */
    public TypedHolder(SourceFactory factory, byte[] bytes) {
        this.tag = 7;
        this.first = (T)factory;
        this.second = (T)bytes;
    }

    /**
     * Tag 8 holder for createExtractor.
     */
    public TypedHolder(LegacySourceFactory factory, byte[] bytes) {
        this.tag = 8;
        this.first = (T)factory;
        this.second = (T)bytes;
    }

    /**
     * Needs a tag 18 holder with its tracks already created; the header takes 9 bytes (two ints
     * and one byte), so a shorter chunk returns without reading anything.
     */
    public void parseChunk(long timestamp, ByteReader data) {
        if (data.bytesLeft() < 9) {
            return;
        }
        int startCode = data.readInt();
        int identifier = data.readInt();
        int typeCode = data.readUnsignedByte();
        // start code 0x1B2, identifier "GA94", type code 3
        if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
            // Only a matching header passes the rest of the reader and the caption tracks on; a
            // mismatch drops the chunk after its header has been read.
            k5_2.g(timestamp, data, (TrackSink[])this.second);
        }
    }

    /**
     * Tag 22 gets two rule maps, tag 20 a function table plus fallback, tag 19 a concurrent map
     * (capacity 16, load factor 0.75, concurrency level 10) with a reference queue, and tag 28 two
     * empty arrays; any other tag, including 0, leaves both fields null.
     */
    public TypedHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            default: {
                return;
            }
            case 22: {
                this.first = (T)new TreeMap<>();
                this.second = (T)new TreeMap<>();
                return;
            }
            case 20: {
                this.first = (T)new HashMap<>();
                this.second = (T)new FallbackFunctionSet();
                // The map must already be in first because indexRule writes into it, and this call
                // order decides which set wins when command ids clash.
                this.indexRule(new LogicFunctions());
                this.indexRule(new MathFunctions());
                this.indexRule(new ComparisonFunctions());
                this.indexRule(new ControlFunctions());
                this.indexRule(new VariableFunctions());
                this.indexRule(new ObjectFunctions());
                this.indexRule(new StringFunctions());
                return;
            }
            case 19: {
                this.first = (T)new ConcurrentHashMap<>(16, 0.75f, 10);
                this.second = (T)new ReferenceQueue<>();
                return;
            }
            case 28:
        }
        this.first = (T)new JSONArray();
        this.second = (T)new JSONArray();
    }

    /**
     * Tag 27 holder serialized by toJsonObject and toString.
     */
    public TypedHolder(OutcomeEndpoint from, OutcomeEndpoint to) {
        this.tag = 27;
        this.first = (T)from;
        this.second = (T)to;
    }

    // rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased and unchecked, so the original exception propagates as is, and
        // the call site compiles without a throws clause.
        throw (E) thrown;
    }
}
