/*
 * Serves the endpoints under /public/v1/, where the client is not named in the URL but taken from
 * AuthUtils.getAuthorizedClientId; the only request input is a credit id or a POSTed body. The GET
 * handlers validate that client id as a UUID before calling ControllerServiceImpl, while the PAN
 * lookup validates the body and delegates to PublicApiService. A ValidateException or
 * InternalException from these handlers becomes a ResponseDTO with status 400 or 500.
 */
package ru.teltezo.bank.ms.accountapi.rest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.SwaggerDefinition;
import io.swagger.annotations.Tag;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.WebRequest;

import ru.teltezo.bank.common.exception.BcsException;
import ru.teltezo.bank.common.exception.InternalException;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientCreditInfoAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientCreditListAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientProductsListDto;
import ru.teltezo.bank.ms.accountapi.rest.dto.ClientByPanRequest;
import ru.teltezo.bank.ms.accountapi.rest.dto.ClientByPanResponse;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.ResponseDTO;
import ru.teltezo.bank.ms.accountapi.service.api.PublicApiService;
import ru.teltezo.bank.ms.accountapi.service.impl.ControllerServiceImpl;
import ru.teltezo.bank.ms.accountapi.service.impl.ValidateServiceImpl;
import ru.teltezo.bank.ms.accountapi.support.util.AuthUtils;

@RestController
@RequestMapping("/public/v1/")
@Api(value = "/api", tags = {"api account v1 public controller"})
@SwaggerDefinition(tags = {
        @Tag(name = "api account v1 public controller", description = "Публичные операции сервиса версии v1")
})
public class PublicOnlineController {

    private static final Logger log = LoggerFactory.getLogger(PublicOnlineController.class);

    private final ValidateServiceImpl validateService;
    private final ControllerServiceImpl controllerServiceImpl;
    // Used only by getClientByPan; the GET handlers go through controllerServiceImpl.
    private final PublicApiService publicApiService;

    public PublicOnlineController(final ValidateServiceImpl validateService,
                                  final ControllerServiceImpl controllerServiceImpl,
                                  final PublicApiService publicApiService) {
        this.validateService = validateService;
        this.controllerServiceImpl = controllerServiceImpl;
        this.publicApiService = publicApiService;
    }

    @ApiOperation(value = "Запрос получения списка кредитов ФЛ")
    @GetMapping(value = "/clients/credits", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientCreditListAnswer getCreditsList() throws IOException {
        // No request input feeds the client id; it comes from AuthUtils, and if UUID validation
        // throws ValidateException the caller gets 400.
        String uuid = AuthUtils.getAuthorizedClientId();
        log("getCreditsList", "uuid=" + uuid);
        return controllerServiceImpl.getCreditsList(validateService.validateAndReturnUUID(uuid));
    }

    @ApiOperation(value = "Запрос получения информации по кредиту клиента")
    @GetMapping(value = "/credits/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientCreditInfoAnswer getClientCredit(@PathVariable String id) throws IOException {
        String uuid = AuthUtils.getAuthorizedClientId();
        // Only the client id is logged, not the credit id; both are validated, the credit id into
        // a Long, and passed together to the two-argument getClientCredit.
        log("getClientCredit", "uuid=" + uuid);
        return controllerServiceImpl.getClientCredit(validateService.validateAndReturnUUID(uuid),
                validateService.validateAndReturnLong(id));
    }

    @ApiOperation(value = "Запрос идентификатора клиента ЕВА по PAN карты")
    @PostMapping("/getClientByPan")
    public ResponseDTO<ClientByPanResponse> getClientByPan(@RequestBody ClientByPanRequest request) {
        // Logs the whole body through its toString before any check, so rejected requests are
        // recorded too; it uses the logger directly rather than the log helper, so no user is
        // attached.
        log.info("Запрос /public/v1/getClientByPan: {}", request.toString());
        // idRequest is validated as a UUID only to reject bad input; the parsed value is discarded
        // and the original request object goes to the service.
        validateService.validateAndReturnUUID(request.getIdRequest());
        validateService.validateCardNumber(request.getPan());
        // The service builds the ResponseDTO envelope itself; the controller returns it without
        // adding anything.
        return publicApiService.getClientByPan(request);
    }

    // Same mapping as the private controller: it catches only exceptions from this class, gives
    // 400 for ValidateException and 500 for InternalException, and reads the code through
    // BcsException.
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
        response.setErrorCode(((BcsException) e).getCode());
        return new ResponseEntity<>(response, resStatus);
    }

    // Attaches the authorized user from AuthUtils to each log line.
    private void log(String method, String params) {
        log.info("Вызов метода {}, params: {}, user: {}", method, params, AuthUtils.getAuthorizedUser());
    }

    @ApiOperation(value = "Запрос списка продуктов клиента")
    @GetMapping(value = "/clients/products", produces = MediaType.APPLICATION_JSON_VALUE)
    public ClientProductsListDto getClientProducts() {
        // Same /clients/products path as the private filter endpoint, but under /public/v1/ and
        // with no parameters: the product list is always for the client id from AuthUtils.
        String guid = AuthUtils.getAuthorizedClientId();
        log("getClientProducts", "guid=" + guid);
        return controllerServiceImpl.getClientProducts(validateService.validateAndReturnUUID(guid));
    }

}
