package ru.teltezo.bank.common.context;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Контекст ThreadLocal. Хранит флаги генерации токенов и произвольные значения
 * для текущего потока.
 * Для каждого потока создается свой ctx (не путать с ctx spring!).
 */
public final class BcsOauthContext {

    private static final Logger logger = LoggerFactory.getLogger(BcsOauthContext.class);

    public static final String NEED_GENERATE_TOKEN = "NeedGenerateToken";
    public static final String NEED_ALTERNATIVE_TOKEN = "NeedAlternativeGenerateToken";
    /**
     * Each thread gets its own map; flags set on one thread are invisible to pool threads or async
     * Feign executions.
     */
    private static final ThreadLocal<ConcurrentHashMap<String, Object>> contextHolder = new ThreadLocal<>();


    /**
     * Необходимо ли использовать дополнительный сервис генерации токенов для запроса
     * @return boolean
     */
    public static boolean isNeedAlternative() {
        return checkFlags(NEED_ALTERNATIVE_TOKEN);
    }

    /**
     * Нужно ли сгенерировать новый токен основным сервисом авторизации
     */
    public static boolean isNeedGenerateToken() {
        return checkFlags(NEED_GENERATE_TOKEN);
    }

    /**
     * A missing flag reads as false, and any error (for example a non-Boolean value stored under
     * the flag key via putToCtx) is logged and also reads as false.
     */
    private static boolean checkFlags(String flag) {
        try {
            checkContext();
            return Optional.ofNullable((Boolean) contextHolder.get().get(flag)).orElse(false);
        } catch (Exception e) {
            logger.error("BcsOauthContext error: ", e);
        }
        return false;
    }

    /**
     * Lazily creates the map, so every accessor works on a thread that never set anything.
     */
    private static void checkContext() {
        ConcurrentHashMap<String, Object> map = contextHolder.get();
        if (map == null) {
            contextHolder.set(new ConcurrentHashMap<String, Object>());
        }
    }

    /**
     * Установить необходимость использования дополнительного сервиса генерации токенов
     */
    public static void needAlternativeToken() {
        setNeedAlternativeToken(true);
    }

    /**
     * Установить необходимость сгенерировать новый токен основным сервисом авторизации
     */
    public static void needGenerateToken() {
        setNeedGenerateToken(true);
    }

    public static void setNeedAlternativeToken(Boolean needAlternativeToken) {
        setFlag(NEED_ALTERNATIVE_TOKEN, needAlternativeToken);
    }

    public static void setNeedGenerateToken(Boolean needGenerateToken) {
        setFlag(NEED_GENERATE_TOKEN, needGenerateToken);
    }

    /**
     * Errors are swallowed and logged; callers cannot tell whether the flag was stored.
     */
    private static void setFlag(String flag, Boolean value) {
        try {
            checkContext();
            // ConcurrentHashMap rejects null values, so passing null here throws and is only
            // logged, leaving the previous value in place.
            contextHolder.get().put(flag, value);
        } catch (Exception e) {
            logger.error("BcsOauthContext error: ", e);
        }
    }


    /**
     * Положить в текущий контекст произвольную переменную
     */
    public static void putToCtx(String key, Object value) {
        try {
            checkContext();
            // A null key or value throws NullPointerException, which is logged and ignored.
            contextHolder.get().put(key, value);
        } catch (Exception e) {
            logger.error("BcsOauthContext error: ", e);
        }
    }

    /**
     * Достать из текущего контекста произвольную переменную
     */
    public static Object getFromCtx(String key) {
        try {
            checkContext();
            return contextHolder.get().get(key);
        } catch (Exception e) {
            logger.error("BcsOauthContext error: ", e);
            return null;
        }
    }


    /**
     * Очистка контекста. Данный метод необходимо вызывать перед уничтожением потока, который использовал ctx.
     * Например, перед возвратом в thread-pool
     */
    public static void clearContext() {
        // Replaces the map with an empty one instead of removing the ThreadLocal entry, so the
        // thread keeps an empty map but no stale flags or values reach the next task.
        contextHolder.set(new ConcurrentHashMap<String, Object>());
    }


}
