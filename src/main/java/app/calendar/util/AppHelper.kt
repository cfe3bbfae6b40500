/*
 * Gathers unrelated helpers into one open class that implements many framework callback
 * interfaces, plus a companion of static utilities. The companion's core is calendar day codes,
 * yyyyMMdd strings: parseDayCode reads them as UTC midnight for display text, and
 * parseLocalDateTime reads them as local-zone midnight for epoch-second bounds. toDateTime and
 * toDayCode turn event seconds back into codes. Next to these sit an ad request parcel builder, an
 * APK signer check, a DataStore migration runner and lifecycle hooks. Instance methods each answer
 * one interface callback (Glide encoders, loaders and cache, profile-installer and task results,
 * log gating under the FirebaseCrashlytics tag) and read no instance fields.
 */
package app.calendar.util

import com.google.android.gms.ads.RequestConfiguration
import ads.AdClients
import ads.AdRequestData
import ads.AdRequestParcel
import com.google.android.gms.ads.MobileAds
import adutil.AdUtil
import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.google.firebase.components.ComponentContainer
import androidx.cardview.widget.CardView
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import com.bumptech.glide.util.ByteBufferUtil
import cardview.RoundedDrawable
import cardview.ShadowDrawable
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.a1_2
import com.google.android.gms.internal.ads.md1
import com.google.android.gms.internal.ads.nd1
import com.google.android.gms.internal.ads.tc1
import com.google.android.gms.internal.ads.uc1
import com.google.android.gms.internal.ads.zzaok
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.x7_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import compare.ModeComparator
import com.google.firebase.components.ComponentFactory
import kotlin.coroutines.CoroutineContext
import com.bumptech.glide.load.engine.cache.DiskCache
import encoding.EncoderRegistry
import com.bumptech.glide.load.engine.Resource
import events.AndroidAppRecord
import events.AndroidAppRecordEncoder
import events.AppRecord
import events.AppRecordEncoder
import events.CollectionStatusEncoder
import events.CollectionStatusRecord
import events.EventRecord
import events.EventRecordEncoder
import events.ProcessRecord
import events.ProcessRecordEncoder
import events.SessionRecord
import events.SessionRecordEncoder
import com.bumptech.glide.load.engine.executor.GlideExecutor
import app.prefs2.AppHelper as PrefsHelper
import androidx.arch.core.util.Function
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.google.android.gms.tasks.Task
import com.airbnb.lottie.parser.moshi.JsonReader
import jsonencoding.JsonEncoderBuilder
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import measurement.ConfigSource
import measurement.FlagRegistry
import measurement.FlagSupplier
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import androidx.profileinstaller.ProfileInstaller
import signing.ApkSignatureVerifier
import androidx.datastore.core.DataStore
import storage.MigrationTransform
import com.google.android.gms.tasks.Continuation
import androidx.core.text.TextDirectionHeuristicsCompat
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.transition.TransitionFactory
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.StringTokenizer

open class AppHelper() : ProfileInstaller.DiagnosticsCallback, Function<Any?, Any?>, DiskCache, GlideExecutor.UncaughtThrowableStrategy, Encoder<Any>, FileLoader.FileOpener<Any>,
    ModelLoaderFactory<String, ParcelFileDescriptor>, CoroutineContext.Key<CoroutineContext.Element>, ComponentFactory<Any>, a1_2, nd1, Continuation<Any?, Any?>, ConfigSource,
    FlagSupplier, ResourceTranscoder<Any, Any>, TransitionFactory<Any> {

    constructor(variant: Int) : this()

    /**
     * Holds the shared instances and the static helpers. The class has no fields, so the named
     * instances differ only by identity, and any one of them serves every interface the class
     * implements.
     */
    companion object {
        @JvmField
        val instanceAlpha = AppHelper()

        @JvmField
        val instanceBeta = AppHelper()

        @JvmField
        val instanceGamma = AppHelper()

        @JvmField
        val instanceDelta = AppHelper()

        @JvmField
        val instanceEpsilon = AppHelper()

        // SHA-256 digest of the signing certificate that is always accepted
        @JvmField
        val TRUSTED_CERT_DIGEST = byteArrayOf(
            61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5,
            79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74
        )

        // SHA-256 digest of the signing certificate accepted only on non-user builds
        @JvmField
        val NON_USER_BUILD_CERT_DIGEST = byteArrayOf(
            -110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7,
            17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83
        )

        @JvmField
        val instanceZeta = AppHelper()

        @JvmField
        val instanceEta = AppHelper()

        @JvmField
        val instanceTheta = AppHelper()

        @JvmField
        val instanceIota = AppHelper()

        @JvmField
        val instanceKappa = AppHelper()

        @JvmField
        val instanceLambda = AppHelper()

        @JvmField
        val instanceMu = AppHelper()

        @JvmField
        val instanceNu = AppHelper()

        @JvmField
        val instanceXi = AppHelper()

        @JvmField
        val instanceOmicron = AppHelper()

        @JvmField
        val instancePi = AppHelper()

        @JvmField
        val instanceRho = AppHelper()

        // The names other callers use for the same day-code functions. The "TS" names take seconds,
        // as event timestamps are.
        @JvmStatic fun getDayCodeFromDateTime(dateTime: DateTime) = toDayCode(dateTime)
        @JvmStatic fun getDateTimeFromTS(seconds: Long) = toDateTime(seconds)
        @JvmStatic fun getDayCodeFromTS(seconds: Long) = toDayCodeFromSeconds(seconds)
        @JvmStatic fun getDayCodeFromTimestamp(seconds: Long) = toDayCodeFromSeconds(seconds)
        @JvmStatic fun getDateTimeFromCode(dayCode: String) = parseLocalDateTime(dayCode)
        @JvmStatic fun getTodayCode() = getTodayDayCode()
        @JvmStatic fun getDayStartTS(dayCode: String) = getStartOfDaySeconds(dayCode)
        @JvmStatic fun getDayEndTS(dayCode: String) = getEndOfDaySeconds(dayCode)
        @JvmStatic fun formatDayCode(context: Context, dayCode: String, withWeekday: Boolean) = formatDayOptionalWeekday(context, dayCode, withWeekday)
        @JvmStatic fun getDate(context: Context, dateTime: DateTime) = formatDayLabelFromDateTime(context, dateTime)
        @JvmStatic fun formatTimeFromDateTime(context: Context, dateTime: DateTime) = formatTime(context, dateTime)
        @JvmStatic fun getTime(context: Context, dateTime: DateTime) = formatTime(context, dateTime)
        // Parses in UTC, so the printed day matches the code whatever the device zone is. With
        // pattern d MMMM yyyy the month is the locale's full name and the day has no leading zero.
        @JvmStatic fun getDayTitle(dayCode: String): String = parseDayCode(dayCode).toString("d MMMM yyyy")
        @JvmStatic fun formatDayCodeToLongDate(dayCode: String) = getDayTitle(dayCode)
        // Prints only month and year, so every code within one month gives the same title.
        @JvmStatic fun formatTitle(dayCode: String): String = parseDayCode(dayCode).toString("MMMM yyyy")

        @JvmStatic
        fun formatDayWithWeekday(dayCode: String): String {
            // Pattern d EEEE prints the day number and then the full weekday name. The weekday
            // comes from the UTC reading, so it belongs to the coded day.
            return parseDayCode(dayCode).toString("d EEEE")
        }

        // Reads a yyyyMMdd code as midnight UTC. A fixed zone means no local offset or daylight
        // change can shift the day fields when they are formatted back out. A code that doesn't
        // match the pattern makes Joda throw IllegalArgumentException.
        @JvmStatic
        fun parseDayCode(dayCode: String): DateTime {
            return DateTimeFormat.forPattern("yyyyMMdd")
                .withZone(DateTimeZone.UTC)
                .parseDateTime(dayCode)
        }

        // Builds "<month> <day> <year>" from the localized months resource rather than Joda's
        // month names. The month number comes straight from characters 4–5 of the code, so those
        // must be 01–12 or getMonthName indexes outside the array.
        @JvmStatic
        fun formatDayLabel(context: Context, dayCode: String, shortMonth: Boolean): String {
            val dateTime = parseDayCode(dayCode)
            val dayOfMonth = dateTime.toString("d")
            // YYYY is Joda's year-of-era, which equals the calendar year for every positive year.
            val year = dateTime.toString("YYYY")
            val monthIndex = Integer.valueOf(dayCode.substring(4, 6))
            var monthName = getMonthName(context, monthIndex)

            if (shortMonth) {
                // Limit to 3 characters if it's long
                val maxLength = if (monthName.length > 3) 3 else monthName.length
                // Names of three characters or fewer stay whole; a nine-letter name keeps only its
                // first three letters.
                monthName = monthName.substring(0, maxLength)
            }

            val withDay = "$monthName $dayOfMonth"
            return "$withDay $year"
        }

        @JvmStatic
        fun formatDayOfMonth(dayCode: String): String {
            return parseDayCode(dayCode).toString("d")
        }

        @JvmStatic
        fun getTodayDayCode(): String {
            // Converts wall-clock milliseconds to seconds first, because toDayCodeFromSeconds
            // expects seconds. The day is taken in the device's default zone.
            return toDayCodeFromSeconds(System.currentTimeMillis() / 1000L)
        }

        @JvmStatic
        fun formatDayLabelFromDateTime(context: Context, dateTime: DateTime): String {
            // Gives the long label with the short weekday in parentheses, as "<month> <day> <year>
            // (<weekday>)".
            val dayCode = toDayCode(dateTime)
            return formatDayOptionalWeekday(context, dayCode, true)
        }

        @JvmStatic
        fun formatMonthAndYear(context: Context, dayCode: String): String {
            // Prints "<month> <year>". The code's month digits pick the full localized name and
            // the UTC parse supplies the year.
            val dateTime = parseDayCode(dayCode)
            val monthIndex = Integer.valueOf(dayCode.substring(4, 6))
            val monthName = getMonthName(context, monthIndex)
            val year = dateTime.toString("YYYY")
            return "$monthName $year"
        }

        // Returns the start of the day's last minute, 23:59:00 local, by taking the next local
        // midnight and subtracting one minute. On a day with no daylight change this equals
        // getStartOfDaySeconds(code) + 86,340, so a timestamp inside that final minute compares
        // greater than this bound.
        @JvmStatic
        fun getEndOfDaySeconds(dayCode: String): Long {
            val localDate = parseLocalDateTime(dayCode)
            val plusDay = localDate.plusDays(1)
            val minusMinute = plusDay.minusMinutes(1)
            return minusMinute.millis / 1000L
        }

        @JvmStatic
        fun parseLocalDateTime(dayCode: String): DateTime {
            val zone = DateTimeZone.getDefault()
            return DateTimeFormat.forPattern("yyyyMMdd")
                .withZone(zone)
                .parseLocalDate(dayCode)
                .toDateTimeAtStartOfDay()
        }

        @JvmStatic
        fun getUtcEpochSeconds(seconds: Long): Long {
            val dateTime = toDateTime(seconds)
            return toEpochSecondsInZone(dateTime, DateTimeZone.UTC)
        }

        @JvmStatic
        fun toEpochSecondsInZone(dateTime: DateTime, zone: DateTimeZone): Long {
            // Convert to start of day and reinterpret fields in the target zone
            val retainedDateTime = dateTime.withTimeAtStartOfDay().withZoneRetainFields(zone)
            return retainedDateTime.millis / 1000L
        }

        @JvmStatic
        fun getStartOfDaySeconds(dayCode: String): Long {
            // Gives the first second of the local day; it pairs with getEndOfDaySeconds to bound
            // one day.
            val localDate = parseLocalDateTime(dayCode)
            return localDate.millis / 1000L
        }

        @JvmStatic
        fun formatDayOptionalWeekday(context: Context, dayCode: String, withWeekday: Boolean): String {
            val label = formatDayLabel(context, dayCode, false)
            // The weekday comes from the UTC parse of the same code, so it names the coded day.
            // The month is never shortened in this label.
            val weekday = parseDayCode(dayCode).toString("EEE")

            return if (withWeekday) {
                "$label ($weekday)"
            } else {
                label
            }
        }

        // Shows the time between two millisecond instants as mm:ss, or HH:mm:ss once a full hour
        // is reached. Example: 3,725,000 ms gives 5 s, 62 min mod 60 = 2 and 1 h, printed as
        // "01:02:05". Hours are taken mod 24, so whole days don't appear.
        @JvmStatic
        fun formatDuration(startMillis: Long, endMillis: Long): String {
            var durationMs = endMillis - startMillis

            // Extract seconds, minutes, hours
            val seconds = (durationMs / 1000) % 60
            val minutes = (durationMs / (1000 * 60)) % 60
            val hours = (durationMs / (1000 * 60 * 60)) % 24

            return if (hours > 0) {
                // Include hours in format
                padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds)
            } else {
                // Exclude hours otherwise
                padTwoDigits(minutes) + ":" + padTwoDigits(seconds)
            }
        }

        @JvmStatic
        fun padTwoDigits(number: Long): String {
            return if (number >= 10) number.toString() else "0$number"
        }

        @JvmStatic
        fun formatTimeFromSeconds(context: Context, seconds: Long): String {
            return formatTime(context, toDateTime(seconds))
        }

        @JvmStatic
        fun formatTime(context: Context, dateTime: DateTime?): String {
            return if (PrefsHelper.getConfig(context).use24HourFormat) {
                dateTime!!.toString("HH:mm")
            } else {
                dateTime!!.toString("hh:mm a")
            }
        }

        @JvmStatic
        fun toDateTime(seconds: Long): DateTime {
            return DateTime(seconds * 1000L, DateTimeZone.getDefault())
        }

        @JvmStatic
        fun toDayCode(dateTime: DateTime): String {
            return dateTime.toString("yyyyMMdd")
        }

        @JvmStatic
        fun toLocalDate(seconds: Long): LocalDate {
            return LocalDate(seconds * 1000L, DateTimeZone.getDefault())
        }

        @JvmStatic
        fun toDayCodeFromSeconds(seconds: Long): String {
            val dateTime = toDateTime(seconds)
            val dayCode = toDayCode(dateTime)
            return if (dayCode.isNotEmpty()) dayCode else "0"
        }

        @JvmStatic
        fun formatHourOfDay(context: Context?, hourTime: DateTime): String {
            return if (PrefsHelper.getConfig(context!!).use24HourFormat) {
                hourTime.toString("HH")
            } else {
                hourTime.toString("h a")
            }
        }

        @JvmStatic
        fun formatIcsTimestamp(millis: Long): String {
            val dateTime = DateTime(millis, DateTimeZone.UTC)
            val datePart = dateTime.toString("yyyyMMdd")
            val timePart = dateTime.toString("HHmmss")
            return "${datePart}T${timePart}Z"
        }

        @JvmStatic
        fun getMonthName(context: Context, monthIndex: Int): String {
            val months = context.resources.getStringArray(R.array.months)
            return months[monthIndex - 1]
        }

        @JvmStatic
        fun getShortMonthName(context: Context?, monthIndex: Int): String {
            val monthsShort = context!!.resources.getStringArray(R.array.months_short)
            return monthsShort[monthIndex - 1]
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun buildTriggerName(tableName: String, type: String): String {
            return "`room_table_modification_trigger_${tableName}_$type`"
        }

        @JvmStatic
        fun injectLifecycleReporter(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                ReportFragment.injectIfNeededIn(activity)
            }
            val fragmentManager: FragmentManager = activity.fragmentManager
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fragmentManager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Runs the commit at once, so the fragment is attached before this method returns
                // rather than on a later main-thread pass.
                fragmentManager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun buildAdRequestParcel(context: Context, request: AdRequestData): AdRequestParcel {
            val keywordSet = request.keywords
            // An empty keyword set becomes null rather than an empty list. A non-empty set is
            // copied, so later edits to the request don't reach the parcel.
            val keywords = if (!keywordSet.isEmpty()) Collections.unmodifiableList(ArrayList(keywordSet)) else null
            val configuration = MobileAds.getRequestConfiguration() as RequestConfiguration?
            val adUtil = AdClients.instance.util
            val deviceId = AdUtil.hashedDeviceId(context)
            val isTestDevice: Boolean
            // A device listed in the request counts as a test device without checking the global
            // config. The global list is read only otherwise, and a null configuration at that
            // point throws NullPointerException.
            if (!request.testDeviceIds.contains(deviceId)) {
                isTestDevice = ArrayList(configuration!!.testDeviceIds).contains(deviceId)
            } else {
                isTestDevice = true
            }
            val adapterName = AdMobAdapter::class.java.name
            val adapterExtras = request.networkExtras.getBundle(adapterName)
            val applicationContext = context.applicationContext
            var callerClass: String? = null
            if (applicationContext != null) {
                var packageName: String? = applicationContext.packageName
                // Find the class that called loadAd on one of the ad loader classes
                val stackTrace = Thread.currentThread().stackTrace
                var index = 0
                // Frames run from innermost to outermost, so stackTrace[next] is the method that
                // called loadAd. The loop stops one frame short of the end so next is always in
                // range. If no matching loadAd frame appears, callerClass ends as null.
                while (true) {
                    val next = index + 1
                    if (next >= stackTrace.size) {
                        callerClass = null
                        break
                    }
                    val element = stackTrace[index]
                    val className = element.className
                    if ("loadAd".equals(element.methodName, ignoreCase = true) &&
                        (AdUtil.AD_VIEW_CLASS.equals(className, ignoreCase = true) ||
                            AdUtil.AD_LOADER_CLASS.equals(className, ignoreCase = true) ||
                            AdUtil.INTERSTITIAL_CLASS.equals(className, ignoreCase = true) ||
                            AdUtil.REWARDED_CLASS.equals(className, ignoreCase = true) ||
                            AdUtil.REWARDED_INTERSTITIAL_CLASS.equals(className, ignoreCase = true) ||
                            AdUtil.APP_OPEN_CLASS.equals(className, ignoreCase = true))
                    ) {
                        callerClass = stackTrace[next].className
                        break
                    }
                    index = next
                }
                if (packageName != null) {
                    // Keep at most the first three parts of the package name
                    val tokenizer = StringTokenizer(packageName, ".")
                    val builder = StringBuilder()
                    // Example: a.b.c.d becomes a.b.c, and a name with three or fewer parts stays
                    // as it is.
                    if (tokenizer.hasMoreElements()) {
                        builder.append(tokenizer.nextToken())
                        var remaining = 2
                        while (remaining > 0 && tokenizer.hasMoreElements()) {
                            builder.append(".")
                            builder.append(tokenizer.nextToken())
                            remaining--
                        }
                        packageName = builder.toString()
                    }
                    // A caller whose class name contains the trimmed package is treated as the
                    // app's own code and is not reported. Only a caller outside that prefix is
                    // passed on.
                    if (callerClass == null || callerClass.contains(packageName)) {
                        callerClass = null
                    }
                } else {
                    callerClass = null
                }
            } else {
                callerClass = null
            }
            val designedForFamilies = request.designedForFamilies
            val globalSettings = MobileAds.getRequestConfiguration()
            val globalChildTag = globalSettings.tagForChildDirectedTreatment
            // The larger of the request's and the global child-directed values wins.
            val childDirectedTag = Math.max(request.childDirectedTag, globalChildTag)
            val globalRating = globalSettings.maxAdContentRating
            val ratings = Arrays.asList<String?>(null, globalRating ?: "")
            val maxRating = Collections.max(ratings, ModeComparator(6))
            val neighboringUrls = ArrayList(request.neighboringContentUrls)
            // The arguments are positional, and their order must match the parcel constructor
            // exactly. Several neighbouring arguments share types, so a swap would still compile.
            return AdRequestParcel(
                8, -1L, adapterExtras, -1, keywords, isTestDevice, childDirectedTag, false, null, null, null, null,
                request.networkExtras, request.customTargeting,
                Collections.unmodifiableList(ArrayList(request.categoryExclusions)), null, callerClass,
                designedForFamilies, null, globalSettings.tagForUnderAgeOfConsent, maxRating, neighboringUrls,
                request.timeoutMillis, null, globalSettings.publisherPrivacyPersonalizationState.value, request.requestSource
            )
        }

        // Accepts the APK only if it has exactly one signer whose certificate digest is trusted
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun isTrustedApk(file: File): Boolean {
            val absolutePath = file.absolutePath
            val certificates: Array<Array<X509Certificate>>
            try {
                // Every verifier failure, whether unsigned, I/O or runtime, comes out as
                // GeneralSecurityException, so callers handle one exception type.
                certificates = ApkSignatureVerifier.verify(absolutePath)
            } catch (exception: zzaok) {
                throw GeneralSecurityException("Package is not signed", exception)
            } catch (exception: IOException) {
                throw GeneralSecurityException("Failed to verify signatures", exception)
            } catch (exception: RuntimeException) {
                throw GeneralSecurityException("Failed to verify signatures", exception)
            }
            val length = certificates.size
            var trusted = true
            // Only an APK with exactly one signer gets past this check; any other count throws.
            if (length != 1) {
                throw GeneralSecurityException("APK has more than one signature.")
            }
            // Only the first certificate of that signer's chain is hashed.
            val certificate: Certificate = certificates[0][0]
            val digest = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
            // The outcome: a match with TRUSTED_CERT_DIGEST returns true on any build. Otherwise a
            // user build returns false, and any other build type returns true only if the digest
            // matches NON_USER_BUILD_CERT_DIGEST.
            if (!Arrays.equals(TRUSTED_CERT_DIGEST, digest)) {
                if ("user" != Build.TYPE) {
                    if (!Arrays.equals(NON_USER_BUILD_CERT_DIGEST, digest)) {
                        return false
                    }
                } else {
                    trusted = false
                }
            }
            return trusted
        }

        // Runs the migrations, then every collected clean-up step, rethrowing the first clean-up failure
        @JvmStatic
        suspend fun runMigrations(helper: AppHelper, migrations: List<*>, updater: DataStore<Any?>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // MigrationTransform gets this list and adds clean-up steps to it while the data
            // updates. The steps run only after updateData has returned.
            updater.updateData(MigrationTransform(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    // The first failure is the one rethrown, and later failures are attached to it
                    // as suppressed. Every step still runs and no error is lost.
                    if (cleanUpFailure == null) {
                        cleanUpFailure = exception
                    } else {
                        cleanUpFailure.addSuppressed(exception)
                    }
                }
            }
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = (activity as LifecycleOwner).lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as InputStream).close()
    }

    fun logInfo(message: String?) {
        // canLog(4) is always true, so info messages are logged whatever the tag's level setting
        // is.
        if (canLog(4)) {
            Log.i("FirebaseCrashlytics", message, null)
        }
    }

    // Reads a color given as [r, g, b(, a)] in either 0..1 or 0..255 range
    @Throws(IOException::class)
    fun parse(reader: JsonReader, scale: Float): Any {
        // Components may arrive bare or wrapped in an array. beginArray and endArray are paired,
        // so the reader ends up after the array.
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is optional. When the next token isn't a number it defaults to 1.0, which is fully
        // opaque after scaling.
        var alpha = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // Values count as 0–1 only when all three channels are at most 1. Alpha is scaled only in
        // that case, and only if it is also at most 1. Example: [1, 0.5, 0, 0.5] gives 255, 127, 0
        // and alpha 127, since toInt() drops the .5.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    fun setMaxElevation(delegate: p4_2, elevation: Float) {
        // Copies the elevation and the CardView's two padding flags into the RoundedDrawable.
        // Bounds and redraw are touched only when one of the three changed, but the padding passed
        // to delegate.E is always recomputed.
        val drawable = delegate.A as RoundedDrawable
        val useCompatPadding = (delegate.B as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.B as CardView).preventCornerOverlap
        if (elevation != drawable.padding || drawable.insetForPadding != useCompatPadding ||
            drawable.insetForRadius != preventCornerOverlap
        ) {
            drawable.padding = elevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        updateShadowPadding(delegate)
    }

    fun updateShadowPadding(delegate: p4_2) {
        // With compat padding off, all four padding values are zero.
        if (!(delegate.B as CardView).useCompatPadding) {
            delegate.E(0, 0, 0, 0)
            return
        }
        val drawable = delegate.A as RoundedDrawable
        val elevation = drawable.padding
        val radius = drawable.radius
        val horizontalPadding: Float
        if ((delegate.B as CardView).preventCornerOverlap) {
            // With corner-overlap prevention on, the horizontal padding adds (1 − CORNER_FACTOR) ×
            // radius to the elevation, covering the part of the radius the rounded corner cuts in.
            horizontalPadding = ((1.0 - ShadowDrawable.CORNER_FACTOR) * radius + elevation).toFloat()
        } else {
            ShadowDrawable.LEGACY_FLAG
            horizontalPadding = elevation
        }
        // Rounds up so a fractional shadow size is never clipped: 4.2 becomes 5. Left and right
        // share one value, and top and bottom share another.
        val horizontal = Math.ceil(horizontalPadding.toDouble()).toInt()
        val vertical = Math.ceil(
            ShadowDrawable.calculateVerticalPadding(
                elevation, radius, (delegate.B as CardView).preventCornerOverlap
            ).toDouble()
        ).toInt()
        delegate.E(horizontal, vertical, horizontal, vertical)
    }

    fun logVerbose(message: String?) {
        // Verbose messages appear only when the FirebaseCrashlytics tag is loggable at VERBOSE
        // (2).
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String?, exception: Exception?) {
        // Level 5 is WARN, which is above the always-on threshold, so warnings always log.
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        // Writes the ByteBuffer to file. An IOException is caught and reported as false, with a
        // debug log only when the ByteBufferEncoder tag allows level 3.
        val buffer = data as ByteBuffer
        val result = try {
            ByteBufferUtil.toFile(buffer, file)
            true
        } catch (exception: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", exception)
            }
            false
        }
        return result
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Logs the same fixed message whatever the code and data are.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Maps each result code to its name; codes not listed, such as 9, give an empty message.
        // Codes 6–8 go to the error log with data as the Throwable, so data must be null or a
        // Throwable or the cast throws.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // A successful task's result passes through as a Bundle, and null is allowed. A failed
        // task becomes IOException SERVICE_NOT_AVAILABLE, with the task's exception as the cause.
        if (task.isSuccessful) {
            return task.result as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: " + task.exception.toString())
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    fun canLog(level: Int): Boolean {
        // Levels are android.util.Log constants, from 2 for VERBOSE to 6 for ERROR. INFO (4) and
        // above are always allowed; lower levels need the tag to be loggable.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun configure(registry: EncoderRegistry) {
        val eventEncoder = EventRecordEncoder.INSTANCE
        // The registry must be a JsonEncoderBuilder or this cast throws ClassCastException. Each
        // of the six record types gets its own encoder singleton.
        val builder = registry as JsonEncoderBuilder
        builder.registerEncoder(EventRecord::class.java, eventEncoder)
        builder.registerEncoder(SessionRecord::class.java, SessionRecordEncoder.INSTANCE)
        builder.registerEncoder(CollectionStatusRecord::class.java, CollectionStatusEncoder.INSTANCE)
        builder.registerEncoder(AppRecord::class.java, AppRecordEncoder.INSTANCE)
        builder.registerEncoder(AndroidAppRecord::class.java, AndroidAppRecordEncoder.INSTANCE)
        builder.registerEncoder(ProcessRecord::class.java, ProcessRecordEncoder.INSTANCE)
    }

    fun logDebug(message: String?, exception: IOException?) {
        // DEBUG (3) logs only when the tag is enabled at that level.
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, exception)
        }
    }

    fun logError(message: String?, exception: Exception?) {
        // ERROR always passes canLog, so errors always log.
        if (canLog(6)) {
            Log.e("FirebaseCrashlytics", message, exception)
        }
    }

    override fun zza(): Any {
        FlagRegistry.ALL_FLAGS
        x7_2.A.get() as y7_2
        return y7_2.a.a() as Long
    }

    override fun zzb(messageClass: Class<*>): md1 {
        // Accepts only subclasses of uc1 and throws IllegalArgumentException naming the class
        // otherwise. Any failure while getting the message info is rethrown as RuntimeException
        // with the class name, so callers see one unchecked type.
        if (!uc1::class.java.isAssignableFrom(messageClass)) {
            throw IllegalArgumentException("Unsupported message type: " + messageClass.name)
        }
        try {
            return uc1.o(messageClass.asSubclass(uc1::class.java)).v(tc1.BUILD_MESSAGE_INFO, null) as md1
        } catch (exception: Exception) {
            throw RuntimeException("Unable to get message info for " + messageClass.name, exception)
        }
    }

    /**
     * Returns the filters unchanged, and null stays null.
     */
    fun applyInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? = filters

    fun wrapKeyListener(listener: KeyListener?): KeyListener? = listener

    @Suppress("UNCHECKED_CAST") override fun getDataClass() = InputStream::class.java as Class<Any>

    /**
     * Maps every input, null included, to null.
     */
    override fun apply(input: Any?): Any? = null

    /**
     * Returns null for every key and param.
     */
    override fun getConfigValue(key: String?, param: String?): String? = null

    fun updateTransformation() {}

    fun handleCorruption(exception: CorruptionException): Any {
        // Rethrows the corruption unchanged, so no replacement value is produced and the read
        // fails.
        throw exception
    }

    fun isEnabled(): Boolean = false

    /**
     * Returns the same resource object unchanged.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<Any> = resource

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? = connection

    // Returns 0 when a right-to-left character decides, 1 when a left-to-right one does, 2 when undecided
    fun checkRtl(text: CharSequence, count: Int): Int {
        var result = 2
        var index = 0
        // Stops at the first character that decides the direction, or after count characters.
        // count must not exceed text.length or indexing throws.
        while (index < count && result == 2) {
            val directionality = Character.getDirectionality(text[index])
            TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR
            // These are Character directionality constants. 0 is LEFT_TO_RIGHT; 1 and 2 are
            // RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC; 14 and 15 are left-to-right embedding and
            // override; 16 and 17 are the right-to-left pair. Every other class gives 2, so
            // scanning continues. Example: "12 abc" returns 1 at 'a'.
            result = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    fun setAllCaps(allCaps: Boolean) {}

    override fun create(container: ComponentContainer): Any {
        // Creates the component through the first registration AnalyticsConnectorRegistrar lists,
        // so the result depends on that list's order.
        return AnalyticsConnectorRegistrar().components[0].factory.create(container)
    }

    fun setEnabled(enabled: Boolean) {}

    override fun build(factory: MultiModelLoaderFactory): ModelLoader<String, ParcelFileDescriptor> {
        // StringLoader parses each string into a Uri and passes it to the factory's
        // Uri-to-ParcelFileDescriptor loader, so string models load as file descriptors.
        return StringLoader(factory.build(Uri::class.java, ParcelFileDescriptor::class.java))
    }

    /**
     * Discards every write. Together with get returning null, no entry is ever stored or found.
     */
    override fun put(key: Key, writer: DiskCache.Writer) {}

    override fun delete(key: Key) {}

    override fun clear() {}

    override fun teardown() {}

    override fun handle(throwable: Throwable) {
        // Rethrows on the executor thread, wrapped in RuntimeException, so an uncaught request
        // failure surfaces instead of being dropped.
        throw RuntimeException("Request threw uncaught throwable", throwable)
    }

    /**
     * Returns no animation, whatever the data source and whether or not this is the first
     * resource.
     */
    override fun build(origin: DataSource, isFirstResource: Boolean): Transition<Any> = NoTransition.get()

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any = FileInputStream(file)

    fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? = method

    override fun get(key: Key): File? = null

    /**
     * Applies the same subtype test as zzb, so true here means zzb won't reject the class for its
     * type.
     */
    override fun zzc(messageClass: Class<*>): Boolean = uc1::class.java.isAssignableFrom(messageClass)
}
