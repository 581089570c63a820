/*
 * Reads the fields declared on the concrete subclass by reflection to give their count, their
 * names and their values as strings. Fields inherited from parent classes are not included,
 * because getDeclaredFields is called on the runtime class.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import org.springframework.lang.NonNull;

/**
 * Базовый класс для DTO, используемых при работе с ORDS API
 */
public abstract class BaseDtoContract {

    public Integer getNumberFields() {
        // Static and synthetic fields are counted too, since getDeclaredFields returns them.
        return this.getClass().getDeclaredFields().length;
    }

    public List<String> getFieldsName() {
        List<String> listNameFields = new ArrayList<>();
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            listNameFields.add(field.getName());
        }
        return listNameFields;
    }

    public List<String> getValues() {
        List<String> listValues = new ArrayList<>();
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            listValues.add(getValueField(field));

        }
        return listValues;
    }

    @SneakyThrows
    private String getValueField(@NonNull Field field){
        String res=null;
        // Private subclass fields would otherwise throw IllegalAccessException on get;
        // SneakyThrows rethrows such failures unchecked.
        field.setAccessible(true);
        Object valueField = field.get(this);
        // A null field value stays null in the list rather than becoming the text null.
        if (valueField!=null){
            res=valueField.toString();
        }
        return res;
    }
}
