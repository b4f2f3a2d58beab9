/*
 * Logs each OkHttp call as one boxed block in Android's log, with the amount of detail set by the
 * Level given at construction. intercept times the call and passes a single StringBuilder first to
 * logRequest and then to logResponse, which add lines up to that level. The block is written once
 * the response or the failure is known. Header values go through shouldRedact, and body text goes
 * through processBodyContent. The response is returned unchanged.
 */
package com.obdanor.customerservice.netApi

import android.util.Log

import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class UnifiedLoggingInterceptor private constructor(
    private val level: Level
) : Interceptor {

    /**
     * The >= checks rely on declaration order: BASIC logs method, URL, status, time and source,
     * HEADERS adds headers, BODY adds bodies, and ALL also turns off header masking.
     */
    enum class Level {
        NONE, BASIC, HEADERS, BODY, ALL
    }

    /**
     * Names are lowercased before lookup, so entries match only when stored in lowercase; an empty
     * set masks nothing.
     */
    private var redactedHeaders: Set<String> = emptySet()
    private var redactedBodyKeys: Set<String> = emptySet()
    /**
     * Zero or below turns truncation off.
     */
    private var maxBodyLength: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        if (level == Level.NONE) return chain.proceed(chain.request())

        val startTime = System.nanoTime()
        val request = chain.request()
        val logger = StringBuilder()
        logger.append("\n\u250c\u2500\u2500\u2500\u2500\u2500\u2500\u2500 Request \u2500\u2500\u2500\u2500\u2500\u2500\u2500\n")

        // Errors while describing the request are only logged, so they do not stop the call from
        // being sent.
        try {
            logRequest(logger, request)
        } catch (e: Exception) {
            Log.e(TAG, "Error logging request: ${e.message}")
        }

        // A transport failure closes the block at debug level and rethrows the same exception, so
        // callers still get the original error.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.append("│ Request Failed: ${e.message}\n")
            logger.append("\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
            Log.d(TAG, logger.toString())
            throw e
        }
        // Elapsed time starts before request logging, so it includes that work as well as the
        // downstream chain.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)

        try {
            logResponse(logger, response, tookMs)
        } catch (e: Exception) {
            Log.e(TAG, "Error logging response: ${e.message}")
        }

        logger.append("\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        // Every completed exchange, including error status codes, becomes one info-level entry.
        Log.i(TAG, logger.toString())

        return response
    }

    private fun logRequest(logger: StringBuilder, request: Request) {
        logger.append("│ Method: ${request.method}\n")
        logger.append("│ URL: ${request.url}\n")

        if (level >= Level.HEADERS) {
            logger.append("│ Headers:\n")
            request.headers.forEach { (name, value) ->
                val loggedValue = if (shouldRedact(name)) "*****" else value
                logger.append("│   $name: $loggedValue\n")
            }
        }

        if (level >= Level.BODY) {
            request.body?.let { body ->
                logger.append("│ Body:\n")
                logger.append("│   Content-Type: ${body.contentType()}\n")
                logger.append("│   Content-Length: ${body.contentLength()} bytes\n")

                // Skip if duplex or one-shot request
                if (!body.isDuplex() && !body.isOneShot()) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val charset = body.contentType()?.charset(StandardCharsets.UTF_8)
                        ?: StandardCharsets.UTF_8

                    if (buffer.size > 0) {
                        val bodyString = buffer.readString(charset)
                        logger.append("│   ${processBodyContent(bodyString)}\n")
                    } else {
                        logger.append("│   [Empty body]\n")
                    }
                } else {
                    logger.append("│   [Duplex or one-shot body omitted]\n")
                }
            } ?: logger.append("│ No Request Body\n")
        }

        logger.append("\u251c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n")
    }

    private fun logResponse(logger: StringBuilder, response: Response, tookMs: Long) {
        logger.append("│ Response: ${response.code} (${response.message})\n")
        logger.append("│ Time: ${tookMs}ms\n")
        // A null networkResponse means no network hit was made, so the response is labelled CACHE.
        logger.append("│ From: ${if (response.networkResponse != null) "NETWORK" else "CACHE"}\n")

        if (level >= Level.HEADERS) {
            logger.append("│ Headers:\n")
            response.headers.forEach { (name, value) ->
                val loggedValue = if (shouldRedact(name)) "*****" else value
                logger.append("│   $name: $loggedValue\n")
            }
        }

        if (level >= Level.BODY) {
            response.body?.let { body ->
                logger.append("│ Body:\n")
                logger.append("│   Content-Type: ${body.contentType()}\n")
                logger.append("│   Content-Length: ${body.contentLength()} bytes\n")

                val source = body.source()
                // Requesting Long.MAX_VALUE buffers the whole body in memory, and cloning that
                // buffer leaves the original bytes unread for the caller.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                val charset = body.contentType()?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8

                if (buffer.size > 0) {
                    val bodyString = buffer.readString(charset)
                    logger.append("│   ${processBodyContent(bodyString)}\n")
                } else {
                    logger.append("│   [Empty body]\n")
                }
            } ?: logger.append("│ No Response Body\n")
        }
    }

    private fun shouldRedact(headerName: String): Boolean {
        // At ALL, listed headers are printed in full.
        return level != Level.ALL && headerName.lowercase() in redactedHeaders
    }

    /**
     * Key masking is case-insensitive, runs on any body text, and touches only string values:
     * "Token": "abc" becomes "Token":"******", while numbers stay visible.
     */
    private fun processBodyContent(body: String): String {
        // Format JSON body
        var formatted = body.trim().let {
            if (it.startsWith('{') || it.startsWith('[')) {
                // For example, {\n  "id": "7"\n} becomes { "id":"7" }.
                it.replace(Regex("\\s+"), " ")
                    .replace(Regex("\":\\s*\""), "\":\"")
            } else {
                it
            }
        }

        // Redact sensitive fields
        redactedBodyKeys.forEach { key ->
            formatted = formatted.replace(
                Regex("\"$key\":\\s*\"[^\"]*\"", RegexOption.IGNORE_CASE)
            ) { matchResult ->
                "${matchResult.value.substringBefore(':')}:\"******\""
            }
        }

        // Truncate long bodies
        if (maxBodyLength > 0 && formatted.length > maxBodyLength) {
            // With maxBodyLength 100 and a 150-character body, the first 100 characters are kept,
            // followed by "... [50 more chars]".
            formatted = formatted.substring(0, maxBodyLength) +
                    "... [${formatted.length - maxBodyLength} more chars]"
        }

        return formatted
    }

    companion object {
        private const val TAG = "NetworkLog"
    }
}
