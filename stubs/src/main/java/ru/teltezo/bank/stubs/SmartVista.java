// Stand-in for SmartVista (card processing) behind BizTalk over RabbitMQ: reads each balance_inquiry_request
// XML that accountapi publishes to the exchange biztalk_output and publishes a balance_inquiry_response with
// the same document_id to biztalk_input: the balance and currency of the card's account in data/bank.json,
// or a body without amount for an unknown card.
package ru.teltezo.bank.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.ConnectionFactory;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

final class SmartVista {

    static final String REQUESTS = "biztalk_output";
    static final String ANSWERS = "biztalk_input";

    static void start() throws Exception {
        JsonNode clients = Stubs.read("bank.json").get("clients");
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("localhost");
        factory.setPort(5672);
        factory.setUsername("guest");
        factory.setPassword("guest");
        Channel channel = factory.newConnection("smartvista-stub").createChannel();
        // Declared as the Spring Cloud Stream Rabbit binder declares its destinations: durable topic exchanges.
        channel.exchangeDeclare(REQUESTS, "topic", true);
        channel.exchangeDeclare(ANSWERS, "topic", true);
        String queue = channel.queueDeclare(REQUESTS + ".smartvista", true, false, false, null).getQueue();
        channel.queueBind(queue, REQUESTS, "#");
        channel.basicConsume(queue, true, (tag, message) -> {
            try {
                byte[] answer = answer(clients, message.getBody()).getBytes(StandardCharsets.UTF_8);
                channel.basicPublish(ANSWERS, ANSWERS, new AMQP.BasicProperties.Builder().deliveryMode(2).build(), answer);
            } catch (Exception e) {
                System.err.println("SmartVista stand-in: bad balance request skipped: " + e);
            }
        }, tag -> { });
    }

    static String answer(JsonNode clients, byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document xml = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request));
        String pan = text(xml, "card_number");
        String amount = "";
        for (JsonNode client : clients) {
            for (JsonNode account : client.path("accounts")) {
                for (JsonNode card : account.path("cards")) {
                    if (card.path("pan").asText().equals(pan)) {
                        amount = "<amount><amount>" + account.path("balance").asText() + "</amount><currency>"
                                + account.path("currencyCode").asText() + "</currency></amount>";
                    }
                }
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<balance_inquiry_response><system_block>"
                + "<originator>SmartVista</originator><mean_for>" + escape(text(xml, "originator")) + "</mean_for>"
                + "<document_id>" + escape(text(xml, "document_id")) + "</document_id><event>NEW</event>"
                + "<event_time>" + OffsetDateTime.now().truncatedTo(ChronoUnit.MILLIS) + "</event_time></system_block>"
                + "<body>" + amount + "</body></balance_inquiry_response>\n";
    }

    private static String text(Document xml, String element) {
        var found = xml.getElementsByTagNameNS("*", element);
        return found.getLength() == 0 ? "" : found.item(0).getTextContent().trim();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private SmartVista() {
    }
}
