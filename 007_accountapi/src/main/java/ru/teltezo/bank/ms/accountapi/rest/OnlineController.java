/*
 * Exposes four JSON POST endpoints under /v1/, each handing the deserialized request body straight
 * to OrdsApiService and returning that service's response as the JSON reply. ValidateException and
 * InternalException escaping those endpoints are caught by the local handler. It turns them into a
 * ResponseDTO carrying the message and error code, with status 400 for validation errors and 500
 * for internal ones. IOException is not in the handler list, so it goes to Spring's default error
 * handling.
 */
package ru.teltezo.bank.ms.accountapi.rest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.SwaggerDefinition;
import io.swagger.annotations.Tag;

import java.io.IOException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.WebRequest;

import ru.teltezo.bank.common.exception.BcsException;
import ru.teltezo.bank.common.exception.InternalException;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementResponse;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.ResponseDTO;
import ru.teltezo.bank.ms.accountapi.service.api.OrdsApiService;
import ru.teltezo.bank.ms.accountapi.service.impl.ControllerServiceImpl;
import ru.teltezo.bank.ms.accountapi.service.impl.ValidateServiceImpl;

@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/v1/")
@Api(value = "/api", tags = {"api account v1 controller"})
@SwaggerDefinition(tags = {@Tag(name = "api account v1 controller", description = "Операции сервиса версии v1")})
public class OnlineController {
    // These final fields are filled through the constructor that Lombok generates for them.
    private final OrdsApiService ordsApiService;
    private final ValidateServiceImpl validateService;
    private final ControllerServiceImpl controllerServiceImpl;

    // Full account statement; this method only delegates and does no validation of its own.
    @ApiOperation("Получение полной информации по счету")
    @PostMapping(value = "/getBankStatement", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public OrdsStatementResponse getBankStatement(
            @RequestBody OrdsStatementRequest request) throws IOException {
        return ordsApiService.getBankStatement(request);
    }

    // Each endpoint declares IOException from the service call and passes it on untouched.
    @ApiOperation("Получение информации по счету")
    @PostMapping(value = "/getAccountInfo", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public OrdsAccountResponse getAccountInfo(
            @RequestBody OrdsAccountRequest request) throws IOException {
        return ordsApiService.getAccountInfo(request);
    }

    @ApiOperation("Получение информации по бонусному счету")
    @PostMapping(value = "/getBonusInfo", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public OrdsBonusResponse getBonusInfo(
            @RequestBody OrdsBonusRequest request) throws IOException {
        return ordsApiService.getBonusInfo(request);
    }

    @ApiOperation("Получение информации по депозиту")
    @PostMapping(value = "/getDepositInfo", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public OrdsDepositResponse getDepositInfo(
            @RequestBody OrdsDepositRequest request) throws IOException {
        return ordsApiService.getDepositInfo(request);
    }

    // Applies only to exceptions thrown by this controller's handlers; both listed types arrive
    // here as RuntimeException.
    @ExceptionHandler({ValidateException.class, InternalException.class})
    public ResponseEntity<ResponseDTO> handleException(RuntimeException e, WebRequest request) {
        ResponseDTO response = new ResponseDTO();
        response.setError(e.getMessage());
        HttpStatus resStatus;
        // For example, a ValidateException with message m gives status 400 and a body with
        // error=m; an InternalException gives 500 with the same body shape.
        if (e instanceof ValidateException) resStatus = HttpStatus.BAD_REQUEST;
        else resStatus = HttpStatus.INTERNAL_SERVER_ERROR;
        response.setError(e.getMessage());
        // The error code is read through a cast to BcsException, which both handled types are
        // expected to extend.
        response.setErrorCode(((BcsException) e).getCode());
        return new ResponseEntity<>(response, resStatus);
    }
}
