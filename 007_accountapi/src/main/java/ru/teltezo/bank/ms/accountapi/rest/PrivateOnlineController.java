/*
 * Serves the GET endpoints under /private/v1/ that look up a client's accounts, balances,
 * products, contracts and credits by client UUID, card number, account number, PAN or credit id.
 * Each handler logs the call with the authorized user, runs the raw path or query strings through
 * ValidateServiceImpl, and hands the checked values to ControllerServiceImpl, whose result becomes
 * the JSON body. A ValidateException or InternalException thrown by any handler here is turned by
 * the local exception handler into a ResponseDTO with an HTTP status. The only state is the two
 * injected services.
 */
package ru.teltezo.bank.ms.accountapi.rest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.SwaggerDefinition;
import io.swagger.annotations.Tag;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.WebRequest;

import ru.teltezo.bank.common.exception.BcsException;
import ru.teltezo.bank.common.exception.InternalException;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountNumberAnswerDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.BalanceAnswerDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientAccountsListDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientCreditInfoAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientCreditListAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientDkboListAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientProductsListDto;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.ResponseDTO;
import ru.teltezo.bank.ms.accountapi.service.impl.ControllerServiceImpl;
import ru.teltezo.bank.ms.accountapi.service.impl.ValidateServiceImpl;
import ru.teltezo.bank.ms.accountapi.support.util.AuthUtils;

@RestController
@RequestMapping("/private/v1/")
@Api(value = "/api", tags = {"api account v1 private controller"})
@SwaggerDefinition(tags = {
        @Tag(name = "api account v1 private controller", description = "Приватные операции сервиса версии v1")
})
public class PrivateOnlineController {

    private static final Logger log = LoggerFactory.getLogger(PrivateOnlineController.class);

    // Label for the client id in the log line of getClientInfo; the other handlers spell the same
    // label inline.
    private static final String GUID = "GUID";
    private final ValidateServiceImpl validateService;
    private final ControllerServiceImpl controllerServiceImpl;

    // Both services come in through the constructor, are shared by every handler and are never
    // reassigned.
    public PrivateOnlineController(final ValidateServiceImpl validateService, final ControllerServiceImpl controllerServiceImpl) {
        this.validateService = validateService;
        this.controllerServiceImpl = controllerServiceImpl;
    }

    @ApiOperation(value = "Запрос списка счетов клиента - по UUID клиента из EVA")
    @GetMapping(value = "/clients/{guid}", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientAccountsListDto getClientInfo(@PathVariable String guid) throws IOException {
        // Logging comes before validation, so even a malformed guid is recorded along with the
        // user who sent it.
        log("getClientInfo", GUID + '=' + guid);
        // The service receives the UUID returned by validation, not the raw string; if validation
        // throws ValidateException, the handler below answers 400.
        UUID uuid = validateService.validateAndReturnUUID(guid);
        return controllerServiceImpl.getClientInfo(uuid);
    }

    @ApiOperation(value = "Запрос списка счетов клиента - по номеру карты")
    @GetMapping(value = "/cards/{cardNum}", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientAccountsListDto getClientCardInfo(@PathVariable String cardNum) throws IOException {
        log("getClientCardInfo", "cardNum=" + cardNum);
        // The card and account handlers call validation only for its checks and then pass the
        // original string on unchanged.
        validateService.validateCardNumber(cardNum);
        return controllerServiceImpl.getClientCardInfo(cardNum);
    }

    @ApiOperation(value = "Запрос списка счетов клиента - по номеру счёта")
    @GetMapping(value = "/accounts/{accNum}", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientAccountsListDto getClientAccountInfo(@PathVariable String accNum) throws IOException {
        log("getClientAccountInfo", "accNum=" + accNum);
        validateService.validateAccountNumber(accNum);
        return controllerServiceImpl.getClientAccountInfo(accNum);
    }

    @ApiOperation(value = "Запрос баланса по карте")
    @GetMapping(value = "/cards/{cardNum}/balance", produces = MediaType.APPLICATION_JSON_VALUE)
    public BalanceAnswerDto getCardBalance(@PathVariable String cardNum) throws IOException {
        log("getCardBalance", "cardNum=" + cardNum);
        // The same card check guards the balance lookup, so both card endpoints share one input
        // rule.
        validateService.validateCardNumber(cardNum);
        return controllerServiceImpl.getCardBalance(cardNum);
    }

    @ApiOperation(value = "Запрос баланса по счёту")
    @GetMapping(value = "/accounts/{accNum}/balance", produces = MediaType.APPLICATION_JSON_VALUE)
    public BalanceAnswerDto getAccountBalance(@PathVariable String accNum) throws IOException {
        log("getAccountBalance", "accNum=" + accNum);
        validateService.validateAccountNumber(accNum);
        return controllerServiceImpl.getAccountBalance(accNum);
    }


    @ApiOperation(value = "Запрос списка продуктов клиента")
    @GetMapping(value = "/clients/{guid}/products", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientProductsListDto getClientProducts(@PathVariable String guid) throws IOException {
        log("getClientProducts", "GUID=" + guid);
        // Validation runs inside the argument list, so an invalid guid throws before the service
        // is called.
        return controllerServiceImpl.getClientProducts(validateService.validateAndReturnUUID(guid));
    }

    // Unlike /clients/{guid}/products, every filter here is optional, so a request may carry any
    // subset of the eleven parameters; accNumMask may repeat and binds to an array.
    @ApiOperation(value = "Запрос списка продуктов клиента")
    @GetMapping(value = "/clients/products", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientProductsListDto getFilteredProducts(
            @RequestParam(required = false) String evaClientId,
            @RequestParam(required = false) String absClientId,
            @RequestParam(required = false) String accountId,
            @RequestParam(required = false) String depId,
            @RequestParam(required = false, value = "accNumMask") String[] accNumMasks,
            @RequestParam(required = false) String openAccountId,
            @RequestParam(required = false) String accountStatus,
            @RequestParam(required = false) String startDate,
            @RequestParam(required = false) String closeDate,
            @RequestParam(required = false) String currency,
            @RequestParam(required = false) String bik
    ) throws IOException {
        // Absent parameters appear as the text null in the log line; Arrays.toString prints null
        // for a missing accNumMask and [a, b] for ?accNumMask=a&accNumMask=b.
        String params = "GUID=" + evaClientId + ", absClientId=" + absClientId + ", accountId=" + accountId
                + ", depId=" + depId + ", accNumMask=" + Arrays.toString(accNumMasks) + ", openAccountId=" + openAccountId
                + ", accountStatus=" + accountStatus + ", startDate=" + startDate + ", closeDate=" + closeDate
                + ", currency=" + currency + ", bik=" + bik;
        log("getFilteredProducts", params);
        // All eleven values, the mask array included, go in as one Serializable array, which
        // compiles because Java arrays are Serializable; this check runs before the Long checks
        // and before any normalizing.
        validateService.checkParamsForNull(new Serializable[]{evaClientId, absClientId, accountId, depId, accNumMasks, openAccountId,
                accountStatus, startDate, closeDate, currency, bik});
        // Only absClientId, accountId and depId go through the Long and negative checks, matching
        // the three arguments below that are normalized with Long.class.
        validateService.checkParamsForLong(absClientId, accountId, depId);
        validateService.checkExistingLongForNegative(absClientId, accountId, depId);
        // Arguments are positional and follow the service signature, not the request order:
        // accNumMasks moves to the end and becomes a List, and a null array is passed on as null
        // rather than wrapped.
        return controllerServiceImpl.getFilteredProducts(
                validateService.validateAndNormalize(evaClientId, UUID.class),
                validateService.validateAndNormalize(absClientId, Long.class),
                validateService.validateAndNormalize(accountId, Long.class),
                validateService.validateAndNormalize(depId, Long.class),
                validateService.validateAndNormalize(openAccountId, UUID.class),
                validateService.validateAndNormalizeString(accountStatus),
                validateService.validateAndReturnDateStr(startDate),
                validateService.validateAndReturnDateStr(closeDate),
                validateService.validateAndReturnCurrencyStr(currency),
                validateService.validateAndReturnBik(bik),
                validateService.validateAndNormalizeAccMaskList(accNumMasks == null ? null : Arrays.asList(accNumMasks)));
    }

    @ApiOperation(value = "Метод получения списка ДКБО клиента")
    @GetMapping(value = "/clients/{guid}/contracts", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientDkboListAnswer getDkboList(@PathVariable String guid) throws IOException {
        log("getDkboList", "GUID=" + guid);
        return controllerServiceImpl.getDkboList(validateService.validateAndReturnUUID(guid));
    }

    @ApiOperation(value = "Запрос номера счета по pan")
    @GetMapping(value = "/clients/accounts/{pan}", produces = MediaType.APPLICATION_JSON_VALUE)
    public AccountNumberAnswerDto getAccountNumberByPan(@PathVariable String pan) throws IOException {
        log("getAccountNumberByPan", "pan=" + pan);
        validateService.validatePan(pan);
        // The PAN goes through its own validatePan check rather than validateCardNumber, and the
        // raw string is passed on afterwards.
        return controllerServiceImpl.getAccNumberByPan(pan);
    }

    @ApiOperation(value = "Запрос получения списка кредитов ФЛ")
    @GetMapping(value = "/clients/{uuid}/credits", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientCreditListAnswer getCreditsList(@PathVariable String uuid) throws IOException {
        log("getCreditsList", "uuid=" + uuid);
        return controllerServiceImpl.getCreditsList(validateService.validateAndReturnUUID(uuid));
    }

    @ApiOperation(value = "Запрос получения информации по кредиту клиента")
    @GetMapping(value = "/credits/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientCreditInfoAnswer getClientCredit(@PathVariable String id) throws IOException {
        log("getClientCredit", "id=" + id);
        // The credit id is validated into a Long; this variant passes only that id, whereas the
        // public controller also passes the caller's client UUID.
        return controllerServiceImpl.getClientCredit(validateService.validateAndReturnLong(id));
    }

    // Spring applies this handler only to exceptions thrown from this controller's methods;
    // ValidateException maps to 400 and InternalException to 500, and any other exception type is
    // not caught here.
    @ExceptionHandler({ValidateException.class, InternalException.class})
    public ResponseEntity<ResponseDTO> handleException(RuntimeException e, WebRequest request) {
        ResponseDTO response = new ResponseDTO();
        response.setError(e.getMessage());
        final HttpStatus resStatus;
        if (e instanceof ValidateException) {
            resStatus = HttpStatus.BAD_REQUEST;
        } else {
            resStatus = HttpStatus.INTERNAL_SERVER_ERROR;
        }
        response.setError(e.getMessage());
        // The error code is read through BcsException, so the cast holds only while both handled
        // exception types are BcsException subtypes.
        response.setErrorCode(((BcsException) e).getCode());
        return new ResponseEntity<>(response, resStatus);
    }

    // Every handler calls this first; the user is looked up through AuthUtils each time a call is
    // logged.
    private void log(String method, String params) {
        log.info("Вызов метода {}, params: {}, user: {}", method, params, AuthUtils.getAuthorizedUser());
    }

}
